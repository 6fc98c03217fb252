// Stand-in for Mine Mine no Mi ChallengeDifficulty: how hard a challenge is
package xyz.pixelatedw.mineminenomi.api.challenges;

public enum ChallengeDifficulty {
    STANDARD, HARD, ULTIMATE
}
