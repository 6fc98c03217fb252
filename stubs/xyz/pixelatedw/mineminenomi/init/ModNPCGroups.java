// Stand-in for Mine Mine no Mi ModNPCGroups: groups that challenges are listed under
package xyz.pixelatedw.mineminenomi.init;

public class ModNPCGroups {
    public static final String UNGROUPED = "ungrouped";
}
