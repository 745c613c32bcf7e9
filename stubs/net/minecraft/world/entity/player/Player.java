// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a living entity with a game mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public abstract class Player extends LivingEntity {
	private GameType gameMode = GameType.SURVIVAL;

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public boolean isCreative() {
		return gameMode == GameType.CREATIVE;
	}

	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}
}
