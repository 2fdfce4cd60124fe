/*
 * Builds the mod's settings screen for Mod Menu with Cloth Config. The returned factory creates a
 * ConfigBuilder, opens two categories, and passes each category with one shared entry builder to
 * register methods that add entries. Every entry starts from the value currently held in
 * configManager.config. Its save consumer writes the edited value back to that same field and then
 * calls configManager.saveConfig. The register methods must run before build, since build turns
 * the categories gathered so far into the screen.
 */
package com.vellebex.nod3pyscustoms;

import com.vellebex.nod3pyscustoms.config.configManager;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ModMenuIntegration implements ModMenuApi {

    /**
     * Each register method adds its entries to a category.
     * More can be added as needed.
     * */
    @Override
    public ConfigScreenFactory<class_437> getModConfigScreenFactory() {
        // The lambda runs each time the screen is opened, so entries read configManager.config
        // afresh and show its current values. Parent is passed to setParentScreen so that closing
        // the screen returns there.
        return parent -> {
            var config_builder = ConfigBuilder.create()
                    .setTitle(class_2561.method_43470("nod3pysCustoms Mod Config"))
                    .setParentScreen(parent);


            var general = config_builder.getOrCreateCategory(class_2561.method_43470("General"));
            var skyblock = config_builder.getOrCreateCategory(class_2561.method_43470("Skyblock Settings"));
            // One entry builder is shared by all register methods; it only creates entries, and
            // each entry must still be added to a category with addEntry to appear.
            var entryBuilder = config_builder.entryBuilder();


            /** General Options*/
            registerArmorRenderingEntry(general, entryBuilder);
            // Call order sets the display order inside a category, so the armor toggle is listed
            // before the sword blocking toggle.
            registerBlockHittingEntry(general, entryBuilder);

            /** Skyblock Settings */
            registerDungeonMapEntry(skyblock, entryBuilder);

            return config_builder.build();
        };
    }

    /**
     * Adds a toggle bound to renderArmor whose reset value is false; the save consumer stores the
     * choice and then persists the whole config.
     */
    void registerArmorRenderingEntry(ConfigCategory general, ConfigEntryBuilder builder) {
        general.addEntry(builder.startBooleanToggle(class_2561.method_43470("renderArmor"), configManager.config.renderArmor)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("Turning this option to false will stop rendering both armor and player heads when worn by players. \n\n" +
                        "Please understand some graphical issues with player heads can occur."))
                .setSaveConsumer(newValue -> {
                    configManager.config.renderArmor = newValue;
                    // Every save consumer calls saveConfig, so a save that applies several changed
                    // entries calls it once per entry.
                    configManager.saveConfig();
                })
                .build());
    }

    void registerBlockHittingEntry(ConfigCategory general, ConfigEntryBuilder builder) {
        // Same toggle pattern as renderArmor, bound to useSwordBlocking, with false as the reset
        // value.
        general.addEntry(builder.startBooleanToggle(class_2561.method_43470("oldSwordBlocking (Cosmetic)"), configManager.config.useSwordBlocking)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43470("Turning this option to true will allow you to block with your sword like in 1.8.9. \n\n" +
                        "This feature is only cosmetic, and will do nothing gameplay-wise."))
                .setSaveConsumer(newValue -> {
                    configManager.config.useSwordBlocking = newValue;
                    configManager.saveConfig();
                })
                .build());
    }

    /**
     * Adds a sub-category holding the five dungeon map entries, then a separate useAutoPD toggle
     * at the category's top level.
     */
    void registerDungeonMapEntry(ConfigCategory skyblock, ConfigEntryBuilder builder) {

        // Arrays.asList keeps the given order, which is the order the entries appear inside the
        // sub-category.
        skyblock.addEntry(
                builder.startSubCategory(class_2561.method_43470("Dungeon Map Settings"),
                        Arrays.asList(
                                builder.startBooleanToggle(class_2561.method_43470("Enable Dungeon Map"), configManager.config.dungeonMap)
                                        .setDefaultValue(false)
                                        .setTooltip(class_2561.method_43470("[Skyblock] Dungeon Map w/Style Selection"))
                                        .setSaveConsumer(newValue -> {
                                            configManager.config.dungeonMap = newValue;
                                            configManager.saveConfig();
                                        })
                                        .build(),

                                // Map Size
                                builder.startIntSlider(class_2561.method_43470("Map Size"), configManager.config.mapSize, 75, 300)
                                        .setDefaultValue(configManager.config.mapSize)
                                        .setTooltip(class_2561.method_43470("Adjust the scale of the Dungeon Map"))
                                        .setSaveConsumer(newValue -> {
                                            configManager.config.mapSize = newValue;
                                            configManager.saveConfig();
                                        })
                                        .build(),
                                // Head Size
                                builder.startIntSlider(class_2561.method_43470("Head Size"), configManager.config.headSize, 1, 20)
                                        .setDefaultValue(configManager.config.headSize)
                                        .setSaveConsumer(newValue -> {
                                            configManager.config.headSize = newValue;
                                            configManager.saveConfig();
                                        })
                                        .build(),
                                // Map X
                                builder.startIntField(class_2561.method_43470("X Position"), configManager.config.mapX)
                                        .setDefaultValue(configManager.config.mapX)
                                        .setSaveConsumer(newValue -> {
                                            configManager.config.mapX = newValue;
                                            configManager.saveConfig();
                                        })
                                        .build(),
                                // Map Y
                                builder.startIntField(class_2561.method_43470("Door Padding"), configManager.config.mapY)
                                        .setDefaultValue(configManager.config.mapY)
                                        .setSaveConsumer(newValue -> {
                                            configManager.config.mapY = newValue;
                                            configManager.saveConfig();
                                        })
                                        .build()
                        )
                ).build());

        // Added outside the sub-category, so it shows directly under Skyblock Settings; its reset
        // value is whatever useAutoPD held when the screen opened.
        skyblock.addEntry(builder.startBooleanToggle(class_2561.method_43470("Use Automatic PreDev Highlights"), configManager.config.useAutoPD)
                .setDefaultValue(configManager.config.useAutoPD)
                .setTooltip(class_2561.method_43470("When on, the Spirit Leap will highlight users within the first terminals area in orange."))
                .setSaveConsumer(newValue -> {
                    configManager.config.useAutoPD = newValue;
                    configManager.saveConfig();
                })
                .build());

    }
}
