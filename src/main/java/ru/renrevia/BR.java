package ru.renrevia;

/**
 * Data binding variable ids of the app's layouts (0 is every variable at once).
 */
public class BR {
  public static final int _all = 0;

  public static final int isVisible = 1;

  public static final int vm = 9;
}
