// Stand-in for Mine Mine no Mi AttributeHelper: fixed ids for morph attribute modifiers
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.UUID;

public class AttributeHelper {
    public static final UUID MORPH_MOVEMENT_SPEED_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c01");
    public static final UUID MORPH_JUMP_BOOST_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c02");
    public static final UUID MORPH_ARMOR_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c03");
    public static final UUID MORPH_STRENGTH_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c04");
    public static final UUID MORPH_ATTACK_REACH_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c05");
    public static final UUID MORPH_STEP_HEIGHT_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c06");
    public static final UUID MORPH_KNOCKBACK_RESISTANCE_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c07");
    public static final UUID MORPH_FALL_RESISTANCE_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c08");
    public static final UUID MORPH_TOUGHNESS_UUID = UUID.fromString("5c2a1b0e-6f60-4a0e-9c2e-5d1c2a8e0c09");
}
