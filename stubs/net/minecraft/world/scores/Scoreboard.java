// Stand-in for Minecraft's Scoreboard: teams and who is on them.
package net.minecraft.world.scores;

import java.util.*;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>(), teamsByMember = new HashMap<>();

    public PlayerTeam m_83489_(String name) { return teams.get(name); }
    public boolean m_6546_(String member, PlayerTeam team) { teamsByMember.put(member, team); return true; }
    public PlayerTeam m_83500_(String member) { return teamsByMember.get(member); }
}
