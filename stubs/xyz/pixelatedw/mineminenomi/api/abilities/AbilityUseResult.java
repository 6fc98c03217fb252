// Stand-in for Mine Mine no Mi AbilityUseResult: outcome of an ability's can-use checks, with a reason on failure
package xyz.pixelatedw.mineminenomi.api.abilities;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

public class AbilityUseResult {
    private static final AbilityUseResult SUCCESS = new AbilityUseResult(true, null);
    private final boolean success;
    @Nullable
    private final ITextComponent reason;

    private AbilityUseResult(boolean success, @Nullable ITextComponent reason) {
        this.success = success;
        this.reason = reason;
    }

    public static AbilityUseResult success() {
        return SUCCESS;
    }

    public static AbilityUseResult fail(@Nullable ITextComponent reason) {
        return new AbilityUseResult(false, reason);
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFail() {
        return !success;
    }

    @Nullable
    public ITextComponent getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return success ? "success" : "fail" + (reason == null ? "" : ": " + reason.getString());
    }
}
