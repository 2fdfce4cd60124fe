package com.vellebex.nod3pyscustoms.config;

/** This file acts as both a template and JSON serializable class to read and write the json file. */
public class configFile {
    /**
     * Compared with the version stored in the file on load. Any mismatch makes the loader rebuild
     * the file from the fields it knows instead of reading it directly.
     */
    public static String versionDefaults = "1.1.12";

    public String version = versionDefaults;

    /** Whether armour is rendered. */
    public boolean renderArmor = true;

    /** Whether sword blocking is enabled. */
    public boolean useSwordBlocking = false;

    public String pd_name = "";

    public String i4_name = "";

    public boolean useAutoPD = false;

    public boolean dungeonMap = false;
    public int mapSize = 100;
    public int headSize = 10;
    public int roomPadding = 1;
    public int doorPadding = 1;
    public int mapX = 20;
    public int mapY = 20;
}
