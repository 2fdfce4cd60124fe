/*
 * Client-side setup: registers an end-of-tick handler, a chat filter and two client commands, then
 * creates and initializes the shared DungeonMap. The tick handler keeps isWearing current by
 * checking the helmet slot, unless isPlayerInInventory matches the open screen. It also clears
 * DungeonMap.mapIDComponent whenever the world object changes, with lastWorld holding the previous
 * one. The pd and i4 commands write player names into configManager.config and save it.
 */
package com.vellebex.nod3pyscustoms;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.vellebex.nod3pyscustoms.config.configManager;
import com.vellebex.nod3pyscustoms.skyblock.dungeonmap.DungeonMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

public class Nod3pysCustomsClient implements ClientModInitializer {
	public static DungeonMap dungeonMap;
	/**
	 * Refreshed every tick while field_1724 is non-null; when it is null the last value stays.
	 */
	public static boolean isWearing = false;
	private static final class_310 client = class_310.method_1551();

	@Nullable
	public static class_638 lastWorld = null;

	@Override
	public void onInitializeClient() {
		registerPerTickEventUpdates();
		registerHiddenModMessages();
		registerPreDevCommand();
		registerI4Command();

		dungeonMap = new DungeonMap();
		dungeonMap.initializeMap();
	}

	private boolean isWearingPlayerHead(class_746 player) {
		class_1799 helmet = player.method_6118(class_1304.field_6169);

		// True only when the item in the helmet slot is class_1802.field_8575.
		return helmet.method_7909() == class_1802.field_8575;
	}


	public static boolean isPlayerInInventory() {
		if (client.field_1724 != null) {
			class_1703 screenHandler = client.field_1724.field_7512;
			if (screenHandler != null && client.field_1755 != null) {
				String name = client.field_1755.method_25440().getString();
				// Matches a screen by its title: an empty title, one containing a space, or one
				// containing craft in any case matches, except the exact titles Chat screen and
				// Game Menu. For example, Game Menu has a space but is excluded, while a one-word
				// title without craft returns false.
				if (name.isEmpty() || name.contains(" ") || name.toLowerCase().contains("craft")) {
					return !name.equals("Chat screen") && !name.equals("Game Menu");
				}
				else {
					return false;
				}
			}
		}


		return false;
	}

	void registerPreDevCommand() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			LiteralArgumentBuilder<FabricClientCommandSource> argumentBuilder = LiteralArgumentBuilder.literal("pd");

			argumentBuilder.then(ClientCommandManager.argument("player", StringArgumentType.string()).executes(
					(context) -> {
						String player = StringArgumentType.getString(context, "player");
						configManager.config.pd_name = player;
						configManager.saveConfig();
						// Brigadier's string argument takes one word or a quoted phrase; returning
						// 1 reports the command as succeeded.
						return 1;
					}
			));

			dispatcher.register(argumentBuilder);
		});
	}

	void registerI4Command() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			LiteralArgumentBuilder<FabricClientCommandSource> argumentBuilder = LiteralArgumentBuilder.literal("i4");

			argumentBuilder.then(ClientCommandManager.argument("player", StringArgumentType.string()).executes(
					(context) -> {
						String player = StringArgumentType.getString(context, "player");
						configManager.config.i4_name = player;
						configManager.saveConfig();
						return 1;
					}
			));

			dispatcher.register(argumentBuilder);
		});
	}

	void registerPerTickEventUpdates() {
		ClientTickEvents.END_CLIENT_TICK.register((client) -> {
			if (client.field_1724 != null) {
				class_746 player = client.field_1724;

				// Check inventory
				if (isPlayerInInventory()) {
					isWearing = false;
				} else {
					isWearing = isWearingPlayerHead(player);
				}
			}

			// This check sits outside the null check above, so any change of field_1687, including
			// a change to null, clears mapIDComponent.
			if (client.field_1687 != lastWorld) {
				lastWorld = client.field_1687;
				DungeonMap.mapIDComponent = null;
			}
		});
	}

	void registerHiddenModMessages() {
		ClientReceiveMessageEvents.ALLOW_CHAT.register((message, signedMessage, sender, params, receptionTimestamp) -> {
			// Returning false from ALLOW_CHAT hides the message, so any message whose text
			// contains the tag is hidden whether or not the sender's name matches this client.
			// Only messages from other names are also printed to standard output.
			if (message.toString().contains("[nod3pysCustoms]")) {
				if (sender.getName().equals(clientName(client))) {
					return false;
				}

				System.out.println("Recieved other player's chat message.");

				return false;
			}

			return true;
		});
	}

	public String clientName(class_310 client) {
		return client.field_1724.method_7334().getName();
	}
}
