package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's location, which the app never gives.
 */
public class VLocation {
}
