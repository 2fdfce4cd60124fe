/*
 * Common mod entry point: loads the config, registers the preDev and i4 server commands, and hooks
 * a server tick handler. The two commands write player names to the same fields as the client's pd
 * and i4 commands. Each server tick rebuilds serverWorldPlayers with the server's players that
 * share a world with the local client's class_746 entity. The block transform, rotation, offset
 * and scale values are public mutable statics, and no code here changes them.
 */
package com.vellebex.nod3pyscustoms;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.vellebex.nod3pyscustoms.config.configManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nod3pysCustomsMod implements ModInitializer {
	public static final String MOD_ID = "nod3pyscustoms";
	/**
	 * Cleared and refilled at the start of each server tick while a local player exists; otherwise
	 * it keeps its previous contents.
	 */
	public static List<class_3222> serverWorldPlayers = new ArrayList<>();

	public static double blockTransformX = -0.15000000596046448D;
	public static double blockTransformY = 0;
	public static double blockTransformZ = 0;

	public static float blockXRot = 33;
	public static float blockYRot = -90;
	public static float blockZRot = 15;



	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static float xOffset = 0.0f;
	public static float yOffset = 0.0f;
	public static float zOffset = 0f;
	public static float xScale = 0.0f;
	public static float yScale = 0.0f;
	public static float zScale = 0.0f;

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// The config is loaded before the commands are registered, so their writes act on the
		// loaded values.
		configManager.runConfigLoader();
		registerPreDevCommand();
		registerI4Command();

		ServerTickEvents.START_SERVER_TICK.register(this::onServerTick);
	}

	void registerPreDevCommand() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			LiteralArgumentBuilder<class_2168> argumentBuilder = class_2170.method_9247("preDev");

			argumentBuilder.then(class_2170.method_9244("player", StringArgumentType.string()).executes(
					(context) -> {
						String player = StringArgumentType.getString(context, "player");
						configManager.config.pd_name = player;
						configManager.saveConfig();
						// Returns 1 as the success count; the name is saved as soon as the command
						// runs.
						return 1;
					}
			));

			dispatcher.register(argumentBuilder);
		});
	}

	void registerI4Command() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			LiteralArgumentBuilder<class_2168> argumentBuilder = class_2170.method_9247("i4");

			argumentBuilder.then(class_2170.method_9244("player", StringArgumentType.string()).executes(
					(context) -> {
						String i4 = StringArgumentType.getString(context, "player");
						configManager.config.i4_name = i4;
						configManager.saveConfig();
						return 1;
					}
			));

			dispatcher.register(argumentBuilder);
		});
	}

	private void onServerTick(MinecraftServer server) {
		class_746 player = class_310.method_1551().field_1724;

		// Without a local player there is no world to compare against, so the list is left
		// untouched.
		if (player == null) return;

		serverWorldPlayers.clear();
		for (class_3222 e : server.method_3760().method_14571()) {
			// World objects are compared by identity, so only players whose world is the same
			// instance as the local player's are added.
			if (player.method_37908() == e.method_37908()) {
				serverWorldPlayers.add(e);
			}
		}
	}


}
