package net.duohuo.magappx.start;

import net.duohuo.server.ServerRule;
import net.duohuo.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (tools/start.sh): the backend replacement on this machine, then the app under
 * Robolectric from its launcher, with an optional link.
 * usage: AppStart [link] [screenshot.png]
 */
public class AppStart {
	public static void main(String[] args) throws Exception {
		StubServer server = StubServer.start(0);
		System.setProperty(ServerRule.PROPERTY, server.base());
		System.setProperty(StartScreen.LINK, args.length > 0 ? args[0] : "");
		System.setProperty(StartScreen.SCREENSHOT, args.length > 1 ? args[1] : "target/screen.png");
		Result result = new JUnitCore().run(StartScreen.class);
		server.stop();
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
