// Stand-in for Minecraft's net.minecraft.world.entity.Entity: holds its data attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final Map<AttachmentType<?>, Object> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> attachment = type.get();
		// Kept per entity after the first read. The default supplier gets no holder here, while
		// NeoForge can build a default from the holder.
		return (T) data.computeIfAbsent(attachment, key -> attachment.defaultValue().get());
	}
}
