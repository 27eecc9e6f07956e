/*
 * onInitialize first replaces CONFIG with what loadConfig returns, then loads the block, block
 * entity and particle holders in that order; the block entity types are built from VPBlocks'
 * fields, so the blocks come first. CONFIG is a public mutable static that other classes read,
 * such as the occultist table for its level cap.
 */
package com.garnorio.villagersplus;

import com.garnorio.villagersplus.init.VPBlockEntities;
import com.garnorio.villagersplus.init.VPBlocks;
import com.garnorio.villagersplus.init.VPParticles;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Registers the four workstation tables, their block entities and particles, and reads the config
 * (config/villagersplus.json, written with the defaults when absent).
 */
public class VillagersPlus implements ModInitializer {
    public static final String MOD_ID = "villagersplus";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts with the defaults, so anything reading it before onInitialize sees max_exp_amount 30.
     */
    public static Config CONFIG = new Config();

    @Override
    public void onInitialize() {
        CONFIG = loadConfig(FabricLoader.getInstance().getConfigDir().resolve(MOD_ID + ".json"));
        VPBlocks.register();
        VPBlockEntities.register();
        VPParticles.register();
    }

    static Config loadConfig(Path file) {
        try {
            if (Files.exists(file)) {
                try (Reader in = Files.newBufferedReader(file)) {
                    Config config = GSON.fromJson(in, Config.class);
                    // Gson gives null for an empty file, which falls back to defaults; fields
                    // missing from the JSON keep their initial values because Config has a
                    // no-argument constructor for Gson to use.
                    return config != null ? config : new Config();
                }
            }
            Config config = new Config();
            try (Writer out = Files.newBufferedWriter(file)) {
                GSON.toJson(config, out);
            }
            return config;
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read or write " + file, e);
        }
    }

    public static class Config {
        /** The most experience levels an occultist table stores. */
        public int max_exp_amount = 30;
    }
}
