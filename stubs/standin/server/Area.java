/*
 * Stand-in for the app's backend: one area of endpoints
 * registers its routes here. Add a new area's class to StandInServer.AREAS.
 */
package standin.server;

public interface Area {
    void register(Routes routes);
}
