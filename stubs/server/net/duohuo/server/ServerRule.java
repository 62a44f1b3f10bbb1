/*
 * Test helper for the stand-in backend: starts a StubServer with fresh state from the data file on
 * a free port and points the app's Net at it (system property magapp.server); stops it and clears
 * the property after the test.
 *
 *     @Rule public ServerRule server = new ServerRule();
 *     ... server.get().store(), server.get().on(path, handler)
 */
package net.duohuo.server;

import org.junit.rules.ExternalResource;

public class ServerRule extends ExternalResource {
	public static final String PROPERTY = "magapp.server";
	private StubServer server;

	public StubServer get() {
		return server;
	}

	@Override
	protected void before() throws Throwable {
		server = StubServer.start(0);
		System.setProperty(PROPERTY, server.base());
	}

	@Override
	protected void after() {
		System.clearProperty(PROPERTY);
		server.stop();
		server = null;
	}
}
