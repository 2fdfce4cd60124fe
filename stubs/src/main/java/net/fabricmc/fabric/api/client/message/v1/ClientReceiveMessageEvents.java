// Stand-in for Fabric API's ClientReceiveMessageEvents; the signed message and its parameters are not used here.
package net.fabricmc.fabric.api.client.message.v1;

import com.mojang.authlib.GameProfile;

import java.time.Instant;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

public final class ClientReceiveMessageEvents {
	public static final Event<AllowChat> ALLOW_CHAT = new Event<>(listeners -> (message, signedMessage, sender, params, receptionTimestamp) ->
			listeners.stream().allMatch(l -> l.allowReceiveChatMessage(message, signedMessage, sender, params, receptionTimestamp)));

	public interface AllowChat {
		boolean allowReceiveChatMessage(class_2561 message, Object signedMessage, GameProfile sender, Object params, Instant receptionTimestamp);
	}
}
