// Stand-in for Mine Mine no Mi Challenge: a challenge made from its core
package xyz.pixelatedw.mineminenomi.api.challenges;

public class Challenge {
    private final ChallengeCore<?> core;

    public Challenge(ChallengeCore<?> core) {
        this.core = core;
    }

    public ChallengeCore<?> getCore() {
        return this.core;
    }
}
