// Stand-in for Iron's Spells' AnimationHolder: a caster animation id and how it plays.
package io.redspace.ironsspellbooks.api.util;
public record AnimationHolder(String animationId, boolean playOnce, boolean animatesLegs) {
    private static final AnimationHolder PASS = new AnimationHolder("pass", true, false), NONE = new AnimationHolder("none", true, false);
    public static AnimationHolder pass() { return PASS; }
    public static AnimationHolder none() { return NONE; }
}
