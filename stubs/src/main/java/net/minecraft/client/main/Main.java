// Stand-in for Minecraft's client main: it boots the game inside the loader, then reads console lines, each what a player does.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.ModMenu;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Drives the client from the console instead of a game window: boot builds the client, the
 * integrated server and the local player, then each stdin line is split into words, with quoted
 * runs kept whole, and dispatched to a player action, a tick, a frame printed from the frame log,
 * a config edit, or a command. Unlike the real entry point, it ignores its launch arguments and
 * has no render loop, so a frame is drawn only when a line asks for one.
 */
public class Main {
	private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|\\S+");
	private static final int LIGHT = 0xF000F0;
	public static final CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();
	public static final class_759 heldItemRenderer = new class_759();
	private static final class_970<class_1309, class_572<class_1309>, class_572<class_1309>> armorRenderer = new class_970<>();
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static final class_976<class_1309, ?> headRenderer = new class_976(null, new class_5599(), 1.0F, 1.0F, 1.0F, heldItemRenderer);
	public static class_310 client;
	public static MinecraftServer server;
	public static ClothConfigScreen configScreen;

	public static void main(String[] args) throws Exception {
		boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				run(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	/** Creates the client, whose constructor runs the entrypoints, starts the integrated server and joins a world as Player. */
	public static void boot() {
		// Unlike the real client, whose world and integrated server come later, boot creates the
		// server and joins a world at once, so every later line can rely on the client's world and
		// player being set.
		client = new class_310();
		server = new MinecraftServer();
		client.field_1687 = new class_638();
		client.field_1724 = join(new class_746(), "Player", 0, 64, 0, false);
		ClientCommandRegistrationCallback.EVENT.invoker().register(clientCommands, null);
	}

	/** The player enters the client's world, and its twin the server's player list. */
	private static <T extends class_742> T join(T player, String name, double x, double y, double z, boolean npc) {
		class_3222 twin = new class_3222();
		for (class_1657 p : List.of(player, twin)) {
			p.name = name;
			p.world = client.field_1687;
			p.x = x;
			p.y = y;
			p.z = z;
			p.npc = npc;
		}
		client.field_1687.method_18456().add(player);
		server.method_3760().method_14571().add(twin);
		return player;
	}

	public static void run(String line) throws ReflectiveOperationException {
		List<String> w = new ArrayList<>();
		for (Matcher m = WORD.matcher(line); m.find(); ) w.add(m.group(1) != null ? m.group(1) : m.group());
		if (w.isEmpty()) return;
		class_746 me = client.field_1724;
		switch (w.get(0)) {
			case "chat" -> {
				String text = line.trim().split(" +", 3)[2];
				class_742 sender = new class_742();
				sender.name = w.get(1);
				if (ClientReceiveMessageEvents.ALLOW_CHAT.invoker().allowReceiveChatMessage(class_2561.method_43470(text), null, sender.method_7334(), null, Instant.now())) {
					System.out.println("<" + sender.name + "> " + text);
				}
			}
			case "join" -> join(new class_742(), w.get(1), Double.parseDouble(w.get(2)), Double.parseDouble(w.get(3)), Double.parseDouble(w.get(4)), w.contains("npc"));
			case "equip" -> equip(me, w);
			case "use" -> client.field_1690.field_1904.pressed = w.get(1).equals("on");
			case "view" -> client.field_1690.perspective = w.get(1).equals("first") ? class_5498.FIRST_PERSON : class_5498.THIRD_PERSON_BACK;
			case "open" -> open(me, line, w);
			case "close" -> {
				client.field_1755 = null;
				me.field_7512 = me.playerScreenHandler;
			}
			case "world" -> {
				class_638 world = new class_638();
				client.field_1687.method_18456().remove(me);
				world.method_18456().add(me);
				for (class_3222 p : server.method_3760().method_14571()) {
					if (p.name.equals(me.name)) p.world = world;
				}
				me.world = world;
				client.field_1687 = world;
			}
			case "tick" -> {
				ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
				server.tick();
			}
			case "frame" -> frame();
			case "config" -> {
				configScreen = (ClothConfigScreen) ModMenu.getConfigScreen(client.field_1755);
				for (ConfigCategory category : configScreen.getCategories()) {
					System.out.println(category.getCategoryKey().getString());
					configScreen.entries(category).forEach(e -> System.out.println("  " + e.getFieldName().getString() + (e.getValue() instanceof List ? "" : " = " + e.getValue())));
				}
			}
			case "set" -> configScreen.set(String.join(" ", w.subList(1, w.size() - 1)), w.get(w.size() - 1));
			case "save" -> configScreen.saveAll();
			default -> command(line.trim().replaceFirst("^/", ""));
		}
	}

	/** Client commands first, else the integrated server's. */
	private static void command(String command) {
		try {
			clientCommands.execute(command, null);
		} catch (CommandSyntaxException notClient) {
			try {
				server.commands.execute(command, null);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	private static void equip(class_746 me, List<String> w) throws ReflectiveOperationException {
		class_1799 stack = null;
		for (Field item : class_1802.class.getFields()) {
			if (((class_1792) item.get(null)).name.equals(w.get(2))) stack = new class_1799((class_1792) item.get(null));
		}
		if (w.size() > 3) stack.customName = class_2561.method_43470(w.get(3));
		if (stack.method_7909() == class_1802.field_8204) {
			int id = client.field_1687.maps.size();
			client.field_1687.maps.put(id, new class_22());
			stack.components.put(class_9334.field_49646, new class_9209(id));
		}
		if (w.get(1).equals("head")) {
			me.equipment.put(class_1304.field_6169, stack);
		} else {
			me.method_31548().main[w.get(1).equals("mainhand") ? 0 : Integer.parseInt(w.get(1))] = stack;
		}
	}

	/** The title is quoted, or else its first two words (one when there is one); a player head named after each name follows. */
	private static void open(class_746 me, String line, List<String> w) {
		int titleWords = line.trim().matches("open +\".*") ? 1 : Math.min(2, w.size() - 1);
		class_1703 handler = new class_1703();
		for (String name : w.subList(1 + titleWords, w.size())) {
			class_1799 head = new class_1799(class_1802.field_8575);
			head.customName = class_2561.method_43470(name);
			int i = handler.field_7761.size();
			handler.field_7761.add(new class_1735(head, 8 + 18 * (i % 9), 18 + 18 * (i / 9)));
		}
		me.field_7512 = handler;
		client.field_1755 = new class_465<>(handler, class_2561.method_43470(String.join(" ", w.subList(1, 1 + titleWords))));
	}

	/** Each player's armour and head features (not the local player's in first person), the held item, the open screen, the HUD. */
	public static void frame() {
		RenderSystem.FRAME.clear();
		class_746 me = client.field_1724;
		class_4597.class_4598 buffers = client.method_22940().method_23000();
		for (class_742 player : client.field_1687.method_18456()) {
			if (player == me && client.field_1690.method_31044().method_31034()) continue;
			armorRenderer.method_4199(new class_4587(), buffers, LIGHT, player, 0, 0, 1.0F, 0, player.field_6241, 0);
			headRenderer.method_4199(new class_4587(), buffers, LIGHT, player, 0, 0, 1.0F, 0, player.field_6241, 0);
		}
		class_1799 hand = me.method_5998(class_1268.field_5808);
		if (!hand.method_7960()) heldItemRenderer.method_3233(me, hand, class_811.FIRST_PERSON_RIGHT_HAND, false, new class_4587(), buffers, LIGHT);
		class_332 context = new class_332();
		if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 1.0F);
		HudRenderCallback.EVENT.invoker().onHudRender(context, null);
		RenderSystem.FRAME.forEach(System.out::println);
	}
}
