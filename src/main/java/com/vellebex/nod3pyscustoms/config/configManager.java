package com.vellebex.nod3pyscustoms.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class configManager {

    /** The path to the config file. */
    public static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("nod3pysCustoms.json");
    /** The config reference. */
    public static configFile config;

    /** Loads the config file or creates a new one. */
    public static void runConfigLoader(){
        // The load path is only valid if config ends up assigned. Every later reader of
        // configManager.config dereferences it without a null check.
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                String values = new String(Files.readAllBytes(CONFIG_PATH));
                JsonObject jsonObject = JsonParser.parseString(values).getAsJsonObject();
                // Only the first key is checked, so "version" must stay the first field written.
                // An empty JSON object makes next() throw NoSuchElementException, caught below.
                Map.Entry<String, JsonElement> firstEntry = jsonObject.entrySet().iterator().next();
                String firstKey = firstEntry.getKey();
                JsonElement firstValue = firstEntry.getValue();

                // Quotes are stripped so the JSON string "1.1.12" compares equal to the plain
                // versionDefaults. An older, newer or misplaced version all lead to a rebuild.
                if (!firstKey.equals("version") || !firstValue.toString().replace("\"", "").equals(configFile.versionDefaults)) {
                    rebuildConfigFile(jsonObject);
                    return;
                }

                config = fromJson(new String(Files.readAllBytes(CONFIG_PATH)));
                System.out.println("vellebexCustoms Config File Obtained...");
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure, config keeps its previous value, which is null on the first
                // load.
                return;
            } catch (RuntimeException e) {
                // An empty, malformed or mistyped file: the defaults are used and the file is kept.
                e.printStackTrace();
                config = new configFile();
            }
        } else {
            config = new configFile();
            System.out.println("Creating new vellebexCustoms Config File...");
            // saveConfig serialises the static field, so config must be assigned before this call.
            saveConfig();
        }
    }

    /** Converts a config file into a JSON representation. */
    public static String toJson(configFile config) {
        Gson gson = new Gson();
        return gson.toJson(config);
    }

    /** Converts the JSON into a config class. */
    public static configFile fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, configFile.class);
    }

    /** Saves the config class into the JSON file. */
    public static void saveConfig() {
        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            writer.write(toJson(config));
            System.out.println("vellebexCustoms Config File Written...");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Corrects the config file and builds a new version. */
    public static void rebuildConfigFile(JsonObject jsonObject) {
        // Starts from defaults, so keys missing from the old file keep default values. Unknown
        // keys are dropped, and version becomes the current versionDefaults.
        config = new configFile();
        System.out.println("Updating the vellebexCustoms Config File...");

        // Do full config copy with checks.
        if (jsonObject.has("renderArmor")){
            config.renderArmor = jsonObject.get("renderArmor").getAsBoolean();
        }

        if (jsonObject.has("useSwordBlocking")){
            config.useSwordBlocking = jsonObject.get("useSwordBlocking").getAsBoolean();
        }

        if (jsonObject.has("pd_name")){
            config.pd_name = jsonObject.get("pd_name").getAsString();
        }

        if (jsonObject.has("i4_name")){
            config.i4_name = jsonObject.get("i4_name").getAsString();
        }

        if (jsonObject.has("useAutoPD")){
            config.useAutoPD = jsonObject.get("useAutoPD").getAsBoolean();
        }

        if (jsonObject.has("dungeonMap")){
            config.dungeonMap = jsonObject.get("dungeonMap").getAsBoolean();
        }

        if (jsonObject.has("mapSize")){
            config.mapSize = jsonObject.get("mapSize").getAsInt();
        }

        if (jsonObject.has("headSize")){
            config.headSize = jsonObject.get("headSize").getAsInt();
        }

        if (jsonObject.has("roomPadding")){
            config.roomPadding = jsonObject.get("roomPadding").getAsInt();
        }

        if (jsonObject.has("doorPadding")){
            config.doorPadding = jsonObject.get("doorPadding").getAsInt();
        }

        if (jsonObject.has("mapX")){
            config.mapX = jsonObject.get("mapX").getAsInt();
        }

        if (jsonObject.has("mapY")){
            config.mapY = jsonObject.get("mapY").getAsInt();
        }

        System.out.println("New vellebexCustoms Config File Created");
        // The rebuilt file carries the current version, so the next load passes the version check
        // and is read directly.
        saveConfig();
    }
}
