package com.welvafen.app.utils;

/**
 * SharedPreferences keys.
 */
public class Constants {
    /** true once the guide has been seen */
    public static final String FIRST_SHRED = "first_shred";
    /** the phone number of the user who logged in or registered */
    public static final String USERNAME = "username";
    /** saved jobs, as comma-separated job names */
    public static final String COLLECT = "collect";
    /** browsed jobs, as comma-separated job names */
    public static final String LOOK = "look";
}
