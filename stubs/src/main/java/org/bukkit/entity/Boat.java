// Bukkit stand-in.
package org.bukkit.entity;

public class Boat extends Entity {}
