/*
 * Stand-in for the app's backend (see /work/shared/design.md §3): one area of endpoints
 * (maps/api.md §6.x) registers its routes here. Add a new area's class to StandInServer.AREAS.
 */
package standin.server;

public interface Area {
    void register(Routes routes);
}
