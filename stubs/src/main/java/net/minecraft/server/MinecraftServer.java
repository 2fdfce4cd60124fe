// Stand-in for Minecraft's integrated server: its commands, players and tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_3324;

/**
 * Tick fires only the start-tick event; the real server also fires end-tick.
 */
public class MinecraftServer {
	public final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer() {
		CommandRegistrationCallback.EVENT.invoker().register(commands, null, null);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public void tick() {
		ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
	}
}
