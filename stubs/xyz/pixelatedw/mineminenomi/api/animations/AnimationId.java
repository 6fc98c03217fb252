// Stand-in for Mine Mine no Mi AnimationId: typed key of an animation
package xyz.pixelatedw.mineminenomi.api.animations;

public class AnimationId<A extends Animation<?, ?>> {
	private final String id;

	public AnimationId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	@Override
	public String toString() {
		return id;
	}
}
