/*
 * Checks the mod end to end by feeding text commands to Main.run, rendering frames with Main.frame
 * and reading back the draw calls logged as text in RenderSystem.FRAME. Settings live in the
 * static configManager.config and are persisted at configManager.CONFIG_PATH. Tick results land in
 * static fields of Nod3pysCustomsMod, Nod3pysCustomsClient and DungeonMap. Because that state is
 * shared across tests, freshWorld must run before each one. Within a test the order of commands
 * matters, and several results change only after a "tick" line.
 */
package com.vellebex.nod3pyscustoms;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.vellebex.nod3pyscustoms.config.configFile;
import com.vellebex.nod3pyscustoms.config.configManager;
import com.vellebex.nod3pyscustoms.skyblock.dungeonmap.DungeonMap;

import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the started game: the mixins are applied and the entrypoints have run. */
class JobsTest {
	/**
	 * The 4x4 identity in the row-by-row form RenderSystem.matrix logs, with rows joined by "; ";
	 * a logged item line that ends with it shows that no pose was applied.
	 */
	static final String IDENTITY = "1 0 0 0; 0 1 0 0; 0 0 1 0; 0 0 0 1";

	/**
	 * Lines run one by one in order, so each sees the state the previous ones left; an exception
	 * ends the loop and fails the test.
	 */
	static void run(String... lines) throws Exception {
		for (String line : lines) Main.run(line);
	}

	/**
	 * Returns the live static object, not a copy, so fields set on it change the next rendered
	 * frame without any save.
	 */
	static configFile config() {
		return configManager.config;
	}

	/**
	 * Renders one frame and hands back the shared log list itself rather than a copy.
	 */
	static List<String> frame() {
		Main.frame();
		return RenderSystem.FRAME;
	}

	/**
	 * Each call renders a new frame, so two calls in one test can differ when settings change
	 * between them; the prefix "armor", for example, keeps "armor Player".
	 */
	static List<String> lines(String start) {
		return frame().stream().filter(line -> line.startsWith(start)).toList();
	}

	/**
	 * Defaults are restored by replacing the config object outright, and mainArm is set back to
	 * class_1306.field_6183 because the sword test switches it to LEFT. The run lines then reset
	 * world, screen, head and main hand, view and use, and the final tick lets tick-driven flags
	 * such as isWearing pick up that reset.
	 */
	@BeforeEach
	void freshWorld() throws Exception {
		configManager.config = new configFile();
		Main.client.field_1724.mainArm = class_1306.field_6183;
		run("world", "close", "equip head air", "equip mainhand air", "view first", "use off", "tick");
	}

	@Test
	void settingsFileIsWrittenReadAndRebuilt() throws Exception {
		// Without a file the loader must write one, and it equals the JSON of a default
		// configFile.
		Files.delete(configManager.CONFIG_PATH);
		configManager.runConfigLoader();
		assertEquals(configManager.toJson(new configFile()), Files.readString(configManager.CONFIG_PATH));

		// A file already at version 1.1.12 is read (mapSize 150) but left exactly as written,
		// unknown key included.
		String current = "{\"version\":\"1.1.12\",\"mapSize\":150,\"unknown\":1}";
		Files.writeString(configManager.CONFIG_PATH, current);
		configManager.runConfigLoader();
		assertEquals(150, config().mapSize);
		assertEquals(current, Files.readString(configManager.CONFIG_PATH));

		// An older version makes the loader rewrite the file: known values are kept (mapSize 120,
		// pd_name Steve), missing ones take defaults (headSize 10), the unknown key is dropped and
		// the version becomes 1.1.12.
		Files.writeString(configManager.CONFIG_PATH, "{\"version\":\"1.0\",\"mapSize\":120,\"pd_name\":\"Steve\",\"unknown\":1}");
		configManager.runConfigLoader();
		String rebuilt = Files.readString(configManager.CONFIG_PATH);
		assertEquals(configManager.toJson(config()), rebuilt);
		assertTrue(rebuilt.startsWith("{\"version\":\"1.1.12\""));
		assertEquals(List.of(120, "Steve", 10), List.of(config().mapSize, config().pd_name, config().headSize));
		assertFalse(rebuilt.contains("unknown"));

		// An empty file leaves every setting at its default and is not rewritten.
		Files.writeString(configManager.CONFIG_PATH, "");
		configManager.runConfigLoader();
		assertEquals(configManager.toJson(new configFile()), configManager.toJson(config()));
		assertEquals("", Files.readString(configManager.CONFIG_PATH));
	}

	@Test
	void commandsStoreTheNamesAndSave() throws Exception {
		// The quotes group "Two Words" into one argument and are stripped before the value is
		// stored.
		run("/pd Steve", "/i4 \"Two Words\"");
		assertEquals(List.of("Steve", "Two Words"), List.of(config().pd_name, config().i4_name));
		// /preDev sets the same pd_name as /pd, and the server-side i4 command reaches the same
		// config; the saved JSON then holds both names side by side.
		run("/preDev Bob");
		Main.server.commands.execute("i4 Carl", null);
		assertTrue(Files.readString(configManager.CONFIG_PATH).contains("\"pd_name\":\"Bob\",\"i4_name\":\"Carl\""));

		// Called on the client dispatcher directly, a bare "pd" throws CommandSyntaxException.
		// Through Main.run, the bare commands neither fail the test nor change pd_name.
		assertThrows(CommandSyntaxException.class, () -> Main.clientCommands.execute("pd", null));
		run("/pd", "/preDev");
		assertEquals("Bob", config().pd_name);
	}

	@Test
	void serverTickKeepsThePlayersOfTheClientWorld() throws Exception {
		// The list is rebuilt on a tick from the client world, in join order; after "world" and
		// another tick only the local Player remains.
		run("join Alex 1 2 3", "tick");
		assertEquals(List.of("Player", "Alex"), Nod3pysCustomsMod.serverWorldPlayers.stream().map(p -> p.name).toList());
		run("world", "tick");
		assertEquals(List.of("Player"), Nod3pysCustomsMod.serverWorldPlayers.stream().map(p -> p.name).toList());
	}

	@Test
	void clientTickFollowsTheWornHeadAndTheWorld() throws Exception {
		// isWearing follows the head slot only on a tick. It is true for player_head, false while
		// the "Crafting" screen is open, true again with a screen titled "Chat screen", and false
		// once an iron_helmet replaces the head.
		run("equip head player_head", "tick");
		assertTrue(Nod3pysCustomsClient.isWearing);
		run("open \"Crafting\"", "tick");
		assertFalse(Nod3pysCustomsClient.isWearing);
		run("open Chat screen", "tick");
		assertTrue(Nod3pysCustomsClient.isWearing);
		run("close", "equip head iron_helmet", "tick");
		assertFalse(Nod3pysCustomsClient.isWearing);

		// A plain tick keeps a map id that was set; only a "world" line followed by a tick clears
		// it to null.
		DungeonMap.mapIDComponent = new class_9209(0);
		run("tick");
		assertNotNull(DungeonMap.mapIDComponent);
		run("world", "tick");
		assertNull(DungeonMap.mapIDComponent);
	}

	@Test
	void taggedChatIsHidden() {
		// The invoker returns true only when every listener does. A message carrying
		// "[nod3pysCustoms]" is refused whether or not it starts with the tag, and whether the
		// sender is the local player or another profile; plain text passes.
		ClientReceiveMessageEvents.AllowChat chat = ClientReceiveMessageEvents.ALLOW_CHAT.invoker();
		GameProfile bob = new GameProfile(null, "Bob");
		assertFalse(chat.allowReceiveChatMessage(class_2561.method_43470("[nod3pysCustoms] pd"), null, Main.client.field_1724.method_7334(), null, Instant.now()));
		assertFalse(chat.allowReceiveChatMessage(class_2561.method_43470("a [nod3pysCustoms] i4"), null, bob, null, Instant.now()));
		assertTrue(chat.allowReceiveChatMessage(class_2561.method_43470("hello"), null, bob, null, Instant.now()));
	}

	@Test
	void settingsScreenSavesItsEntries() throws Exception {
		run("config");
		assertEquals(List.of("General", "Skyblock Settings"), Main.configScreen.getCategories().stream().map(c -> c.getCategoryKey().getString()).toList());
		// Sliders clamp what is typed: Map Size 500 is saved as 300 and Head Size 0 as 1. The
		// "Door Padding" entry saves into mapY, and "save" must run before the file is read back.
		run("set renderArmor false", "set oldSwordBlocking (Cosmetic) true", "set Enable Dungeon Map true", "set Map Size 500", "set Head Size 0",
				"set X Position 40", "set Door Padding 7", "set Use Automatic PreDev Highlights true", "save");
		configFile saved = configManager.fromJson(Files.readString(configManager.CONFIG_PATH));
		assertEquals(List.of(false, true, true, 300, 1, 40, 7, true),
				List.of(saved.renderArmor, saved.useSwordBlocking, saved.dungeonMap, saved.mapSize, saved.headSize, saved.mapX, saved.mapY, saved.useAutoPD));
	}

	/**
	 * Clears the log first, so the returned line is the one drawn by this direct call with yaw 180
	 * and not an earlier draw.
	 */
	static String skull() {
		RenderSystem.FRAME.clear();
		class_836.method_32161(null, 180.0F, 0, new class_4587(), new class_4597.class_4598(), 0, new class_5598(), new class_1921());
		return RenderSystem.FRAME.get(0);
	}

	@Test
	void renderArmorOffHidesArmourAndTheWornHead() throws Exception {
		// Until a player_head is worn with renderArmor off, the skull matrix stays this one
		// whatever the armour setting.
		String mirrored = "skull yaw 180.0 -1 0 0 0.5; 0 -1 0 0; 0 0 1 0.5; 0 0 0 1";
		run("view third");
		assertEquals(List.of("armor Player"), lines("armor"));
		assertEquals(mirrored, skull());

		// Turning renderArmor off removes the armor line on the very next frame, with no tick.
		config().renderArmor = false;
		assertEquals(List.of(), lines("armor"));
		assertEquals(mirrored, skull());
		// Only after the tick records the worn head is the skull's 3x3 part zeroed, leaving just
		// the 0.5 translations, so the skull draws at zero size.
		run("equip head player_head", "tick");
		assertEquals("skull yaw 180.0 0 0 0 0.5; 0 0 0 0; 0 0 0 0.5; 0 0 0 1", skull());
	}

	static float[] heldItem() {
		// Semicolons are dropped so that the last 16 words are the matrix read row by row; index 3
		// is row 0, column 3, the X translation, which the blocking pose sets to -0.15.
		String[] words = lines("item").get(0).replace(";", "").split(" ");
		float[] matrix = new float[16];
		for (int i = 0; i < 16; i++) matrix[i] = Float.parseFloat(words[words.length - 16 + i]);
		return matrix;
	}

	@Test
	void swordBlockingPosesTheMainHandSword() throws Exception {
		config().useSwordBlocking = true;
		run("equip mainhand diamond_sword", "use on");
		float[] right = heldItem();
		assertEquals(-0.15F, right[3], 1e-6);
		assertNotEquals(IDENTITY, lines("item").get(0).substring(41));

		// The left arm's pose is the right arm's mirrored in X.
		Main.client.field_1724.mainArm = class_1306.LEFT;
		float[] left = heldItem();
		// Element i sits at row i / 4, column i % 4, and its sign flips exactly when one of those
		// is 0 and the other is not. For i = 3 (row 0, column 3), -0.15 becomes 0.15; i = 0 and i
		// = 5 keep their sign.
		for (int i = 0; i < 16; i++) assertEquals((i / 4 == 0) != (i % 4 == 0) ? -right[i] : right[i], left[i], 2e-3);

		Main.client.field_1724.mainArm = class_1306.field_6183;
		// The third-person view gives the main hand a different matrix from first person.
		run("view third");
		assertFalse(Arrays.equals(right, heldItem()));

		RenderSystem.FRAME.clear();
		// A direct call with class_1802.field_8802 logs the identity even while use is on.
		Main.heldItemRenderer.method_3233(Main.client.field_1724, new class_1799(class_1802.field_8802), class_811.FIRST_PERSON_RIGHT_HAND, false, new class_4587(), null, 0);
		assertTrue(RenderSystem.FRAME.get(0).endsWith(IDENTITY));
		// Turning use off, or holding player_head in the main hand, also leaves the identity.
		run("use off");
		assertTrue(lines("item").get(0).endsWith(IDENTITY));
		run("use on", "equip mainhand player_head");
		assertTrue(lines("item").get(0).endsWith(IDENTITY));
	}

	@Test
	void headFeatureDrawsSkullsWithTheModScaleAndOtherItemsAsHeldItems() throws Exception {
		// With xScale 2 and the other scales 1, the X entry 2.375 is twice the Y and Z entries
		// (1.1875, printed as 1.188); the -1.188 in the second row is the Y translation.
		Nod3pysCustomsMod.xScale = 2.0F;
		Nod3pysCustomsMod.yScale = 1.0F;
		Nod3pysCustomsMod.zScale = 1.0F;
		Nod3pysCustomsMod.yOffset = 1.0F;
		run("view third", "equip head player_head");
		assertEquals(List.of("skull yaw 180.0 -2.375 0 0 0; 0 1.188 0 -1.188; 0 0 -1.188 0; 0 0 0 1"), lines("skull"));

		// A head item that is not a skull is logged as a held item in mode field_4316 with the
		// identity pose, and an iron_helmet logs no item line at all.
		run("equip head diamond_sword");
		assertEquals(List.of("item diamond_sword field_4316 " + IDENTITY), lines("item"));
		run("equip head iron_helmet");
		assertEquals(List.of(), lines("item"));
	}

	@Test
	void spiritLeapMarksThePreDevPlayer() throws Exception {
		// The pd_name's slot gets a 16-pixel square fill in colour 8000FF00 and a "PD" label one
		// pixel inside its corner.
		config().pd_name = "Steve";
		run("open Spirit Leap Steve Alex");
		assertEquals(List.of("text Spirit Leap 108 56 00404040", "fill 108 68 124 84 8000FF00", "text PD 109 69 80FFFFFF"), frame());
	}

	@Test
	void spiritLeapOrdersPdI4AndArea() throws Exception {
		config().pd_name = "Bob";
		config().i4_name = "Bob";
		config().useAutoPD = true;
		// Each fill covers one 16-pixel slot placed 18 pixels after the previous one. Settings
		// changed below take effect on the next frame without reopening the screen.
		run("join Bob 100 120 50", "join Cy 90 105 30", "join Edge 89 120 50", "open Spirit Leap Bob Cy Edge");
		assertEquals(List.of("fill 108 68 124 84 8000FF00", "fill 126 68 142 84 80F58D42"), lines("fill"));
		// Clearing pd_name turns the first fill to 8000FFFF. Clearing i4_name as well leaves only
		// the 80F58D42 colour, and with useAutoPD off and both names empty nothing is filled.
		config().pd_name = "";
		assertEquals(List.of("fill 108 68 124 84 8000FFFF", "fill 126 68 142 84 80F58D42"), lines("fill"));
		config().i4_name = "";
		assertEquals(List.of("fill 108 68 124 84 80F58D42", "fill 126 68 142 84 80F58D42"), lines("fill"));
		config().useAutoPD = false;
		assertEquals(List.of(), lines("fill"));

		config().pd_name = "Bob";
		// The title must match exactly: "Spirit leap" with a lower-case l draws only its title
		// text, with no PD label.
		run("open \"Spirit leap\" Bob");
		assertEquals(List.of("text Spirit leap 108 56 00404040"), lines("text"));
	}

	@Test
	void dungeonMapDrawsTheMapAndAHeadPerPlayer() throws Exception {
		// With dungeonMap at its default the map is not drawn, even with a filled_map in slot 8
		// and another player joined.
		run("equip 8 filled_map", "join Bob -10 0 -10", "join Guide 0 0 0 npc");
		assertEquals(List.of(), lines("map"));

		config().dungeonMap = true;
		config().mapSize = 200;
		config().mapX = 10;
		config().mapY = 30;
		config().headSize = 4;
		// The last column carries mapX 10 and mapY 30 as the translation, and the Z row is zero.
		assertEquals(List.of("map 0 0.778 0 0 10; 0 0.778 0 30; 0 0 0 0; 0 0 0 1"), lines("map"));
		// Guide, joined with npc, gets no skin texture. In the quad asserted below, headSize 4
		// puts each corner 2 from Bob's centre, so the first corner is 112, 132 and the next is
		// 112, 128.
		assertEquals(List.of("texture skins/Player", "texture skins/Bob"), lines("texture"));
		// Bob's marker is centred at 200 * 0.5 * 190 / 190 + 10 = 110, 200 * 0.5 * 190 / 190 + 30 = 130, turned by 180 degrees.
		assertTrue(lines("quad").get(1).startsWith("quad (112.00 132.00 505.00 uv 0.125 0.125) (112.00 128.00 505.00"));
	}
}
