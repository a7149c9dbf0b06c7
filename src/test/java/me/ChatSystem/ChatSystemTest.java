package me.ChatSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.ChatSystem.block.ChatBlock;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class ChatSystemTest {
	private static final Path CONFIG = new File("plugins/ChatSystem/config.yml").toPath();
	/**
	 * Static so it survives JUnit's new instance per test; it stays null until the first start
	 * reads it.
	 */
	private static Boolean chatAtStart;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		server = new StandInServer(new PrintStream(output, true, "UTF-8"));
		// toURI ends an existing directory with a slash, so URLClassLoader reads it as a folder.
		server.load(new File("classes").toURI().toURL());
		if (chatAtStart == null) {
			chatAtStart = ChatBlock.getChatEnabled();
		}
		// config and chat state are static in the plug-in and outlive a server
		ChatBlock.cfg.load(ChatBlock.file);
		ChatBlock.setChatEnabled(chatAtStart);
	}

	private String run(String... lines) throws Exception {
		output.reset();
		for (String line : lines) {
			server.command(line);
		}
		return output.toString("UTF-8");
	}

	private void editConfig(String from, String to) throws Exception {
		// String.replace swaps every occurrence; if from is absent, the file stays as it was and
		// the reload still runs.
		Files.write(CONFIG, new String(Files.readAllBytes(CONFIG), "UTF-8").replace(from, to).getBytes("UTF-8"));
		run("chatsystem reload");
	}

	@Test
	public void startWritesConfigAndAnswers() throws Exception {
		assertTrue(Files.isRegularFile(CONFIG));
		assertTrue(run("join Alice", "chat Alice /chatblock info", "chat Alice hallo").endsWith("§4deaktiviert§7!\n[Alice] <Alice> hallo\n"));
	}

	@Test
	public void chatBlockCommand() throws Exception {
		assertEquals("§cBitte benutze: §f/chatblock <enable | disable | info>\n", run("chatblock"));
		assertEquals("§fDu hast den Chat §aaktiviert§!\n§7Der ChatBlock ist gerade §4deaktiviert§7!\n", run("chatblock disable", "chatblock info"));
		assertTrue(run("chatblock enable", "chatblock info").endsWith("§2aktiviert§7!\n"));
		// A slash line is dispatched as the player, so the refusal goes to Alice, not to the
		// console.
		assertTrue(run("join Alice", "chat Alice /chatblock disable").endsWith("[Alice] §cDu hast keine Rechte um diesen Befehl ausführen zukönnen!\n"));
	}

	@Test
	public void closedChatLetsOnlyBypassTalk() throws Exception {
		run("chatblock enable", "join Alice", "join Bob system.chatblock.bypass");
		assertEquals("[Alice] §cDer Chat ist gesperrt, du darfst nicht schreiben!\n", run("chat Alice hallo"));
		assertEquals("[Alice] <Bob> servus\n[Bob] <Bob> servus\n", run("chat Bob servus"));
		editConfig("ChatBlockBypassPermission: true", "ChatBlockBypassPermission: false");
		assertEquals("[Bob] §cDer Chat ist gesperrt!\n", run("chat Bob servus"));
	}

	@Test
	public void clearChat() throws Exception {
		run("join Alice", "join Bob");
		String out = run("clearchat");
		// Counts the lines sent to Bob: split gives one more piece than there are markers, because
		// the text ends after the last one.
		assertEquals(501, out.split("\\[Bob\\]").length - 1);
		assertTrue(out.contains("[Alice] §cDer Chat wurde von §eCONSOLE§c gecleared!"));
		assertTrue(out.endsWith("[Bob] §cDer Chat wurde von §eCONSOLE§c gecleared!\n"));
		assertEquals("[Alice] §cDu hast keine Rechte um diesen Befehl auszuführen!\n", run("chat Alice /clearchat"));
	}

	@Test
	public void reloadReadsChangedConfigOnce() throws Exception {
		assertEquals("§cBitte benutze: §e/chatsystem <reload, rel, rl>\n", run("chatsystem"));
		assertTrue(run("join Alice", "chat Alice /chatsystem reload").endsWith("[Alice] §cDu hast keine Rechte um diesen Befehl auszuführen!\n"));
		editConfig("idiot,depp,noob", "idiot,depp,noob,kaese");
		editConfig("&cDas Wort", "&cVerboten ist");
		assertEquals("[Alice] §cVerboten ist §ekaese §cist im Chat verboten!\n", run("chat Alice mein kaese"));
	}

	@Test
	public void joinAndLeaveMessagesByPermission() throws Exception {
		// Carl joins first, so he is online for every later join and quit broadcast.
		String out = run("join Carl", "join Alice", "join Bob system.join system.leave", "quit Alice", "quit Bob");
		assertTrue(out.contains("[Carl] §aAlice §7hat den Server betreten."));
		assertTrue(out.contains("[Carl] §cBob §7aus dem Team hat den Server betreten."));
		assertTrue(out.contains("[Carl] §aAlice §7hat den Server verlassen."));
		assertTrue(out.endsWith("[Carl] §cBob §7aus dem Team hat den Server verlassen.\n"));
	}

	@Test
	public void antiAdvertising() throws Exception {
		run("join Alice");
		assertEquals("[Alice] §cWerbung ist im Chat verboten!\n", run("chat Alice komm auf server.net"));
		assertEquals("[Alice] <Alice> hallo\n", run("chat Alice hallo"));
	}

	@Test
	public void wordBlacklistInAnyCase() throws Exception {
		run("join Alice");
		// The blacklist holds idiot in lower case, so the match ignores case.
		assertEquals("[Alice] §cDas Wort §eIDIOT §cist im Chat verboten!\n", run("chat Alice du IDIOT"));
	}

	@Test
	public void unknownCommand() throws Exception {
		assertTrue(run("join Alice", "chat Alice /foo bar").endsWith("[Alice] §cDer Befehl §e/foo §cexistiert nicht!\n"));
	}

	@Test
	public void chatPrefixFromPlayerOrGroup() throws Exception {
		run("join Alice system.chat.color", "join Bob", "prefix Alice &c[Admin]", "group Bob spieler &7[Spieler]");
		assertTrue(run("chat Alice &ahallo").endsWith("[Bob] §c[Admin] §7Alice §8» §f§ahallo\n"));
		// Bob lacks system.chat.color, so his &a stays untranslated.
		assertTrue(run("chat Bob &ahallo").endsWith("[Bob] §7[Spieler] §7Bob §8» §f&ahallo\n"));
	}
}
