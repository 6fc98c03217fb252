package net.lormefen.warcars_fruits.init;

import net.lormefen.warcars_fruits.animations.SteamPressAnimation;

import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;

/**
 * The mod's animations. The ids are read by common code (SteamHammerAbility), while the animations
 * themselves are only built on the client, in clientInit.
 */
public class ModAnims {
	public static final AnimationId<SteamPressAnimation> STEAM_PRESS = new AnimationId<>("warcars_fruits:steam_press");

	public static void clientInit() {
		ModAnimations.register(new SteamPressAnimation(STEAM_PRESS));
	}
}
