package adclient;

import clients.ClientFactory;

/** Stand-in (stubs/ads): the SDK's shared services. */
public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ClientFactory clientFactory = new ClientFactory();
}
