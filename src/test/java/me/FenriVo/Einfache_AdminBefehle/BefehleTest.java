/*
 * Runs the compiled plug-in through console lines and checks what the server prints, either
 * exactly or by substring and count. JUnit makes a new instance for each test, so the first lauf
 * call in a test builds a fresh server over that test's temporary folder, loads the classes and
 * keeps them for the test's later calls. Every lauf call clears the shared buffer first, so its
 * result holds only the output of its own lines. The Befehle fields are static and outlive a test,
 * so zuruecksetzen puts them back before each one.
 */
package me.FenriVo.Einfache_AdminBefehle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the plug-in in the stand-in server from stubs/, loaded as the server loads a jar. */
public class BefehleTest {
	/**
	 * Message prefixes for the German and English texts; the assertions join them to the expected
	 * text, so output in the wrong language shows up as a mismatch.
	 */
	private static final String DE = "§7[§1Admin Werkzeuge§7] ", EN = "§7[§1Admin tools§7] ";

	/**
	 * The rule makes a new folder before each test and deletes it afterwards, so a config.yml
	 * written by one test never reaches another.
	 */
	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();
	private final ByteArrayOutputStream puffer = new ByteArrayOutputStream();
	private Server server;

	/**
	 * Without this reset, a Chataus or Feuerrate changed by one test would alter the next test's
	 * chat output and shot counts. The assertions expect German texts while Sprache is null.
	 */
	@Before
	public void zuruecksetzen() {
		Befehle.Sprache = null;
		Befehle.Chataus = false;
		Befehle.Feuerrate = 1;
	}

	/**
	 * The plug-in is loaded from target/classes, so its classes and plugin.yml must already be
	 * built there when the tests run.
	 */
	private String lauf(String... zeilen) throws Exception {
		if (server == null) {
			server = new Server(ordner.getRoot(), new PrintStream(puffer, true, "UTF-8"));
			server.laden(new File("target/classes"));
		}
		// The buffer is cleared after loading, so anything printed while the plug-in starts is
		// left out of the first result.
		puffer.reset();
		for (String zeile : zeilen) {
			server.zeile(zeile);
		}
		return puffer.toString("UTF-8");
	}

	/**
	 * split reads teil as a regular expression. The limit of -1 keeps trailing empty pieces, so a
	 * match at the very end still counts: splitting "x;y;" on ";" gives three pieces, so the
	 * result is 2.
	 */
	private static int anzahl(String text, String teil) {
		return text.split(teil, -1).length - 1;
	}

	/**
	 * A config that only switches Befehl1 off must make team answer with the not-activated
	 * message. The saved file must keep that value and also gain the missing defaults, such as
	 * Befehl5.
	 */
	@Test
	public void configWirdMitVorgabenGeschriebenUndBehaeltWerte() throws Exception {
		File config = new File(ordner.getRoot(), "plugins/Einfache_AdminBefehle/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "Admin Werkzeuge:\n  Informationen:\n    Befehl1:\n      aktiv: false\n".getBytes());
		assertEquals("[console] " + DE + "§cDieser Befehl ist derzeit nicht aktiviert.\n", lauf("team"));
		String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(text, text.contains("aktiv: false") && text.contains("Befehl5:") && text.contains("TeamSpeak"));
	}

	/**
	 * As "/ts" and "YT" show, command names match with or without a leading slash and in any case.
	 * A command sent by a player is answered to that player.
	 */
	@Test
	public void infoBefehleSendenIhreAusgabe() throws Exception {
		assertEquals("[console] " + DE + "Unser Team findest du auf der Webseite.\n"
				+ "[console] " + DE + "TeamSpeak: ts.example.org\n"
				+ "[console] " + DE + "YouTube: youtube.com/example\n"
				+ "[console] " + DE + "Derzeit findet kein Event statt.\n"
				+ "[Steve] " + DE + "Sei freundlich und halte dich an die Anweisungen des Teams.\n",
				lauf("team", "/ts", "YT", "event", "Steve: /regeln"));
	}

	/**
	 * A player without the right gets the usage text, and the console gets the players-only
	 * message. The menu output is one header line plus one line per filled slot, so 19 newlines
	 * mean all 18 slots, 0 to 17, hold an item.
	 */
	@Test
	public void awNurFuerSpielerMitRecht() throws Exception {
		assertEquals("[console] " + DE + "§cDieser Befehl ist nur für Spieler verfügbar.\n"
				+ "[Steve] /aw (nur mit dem Recht Aw.benutzen)\n", lauf("aw", "Steve: /aw"));
		String menue = lauf("op Steve", "Steve: /aw");
		assertTrue(menue, menue.startsWith("Steve opens Werkzeuge:\n  0: GLASS \"eigenes Inventar leeren\"\n"));
		assertTrue(menue, menue.contains("  10: ARROW \"Feuerrate erhöhen(derzeitig: 1)\"\n  11: TNT \"Explosion\"\n"
				+ "  12: COAL \"Chataus anschalten\"\n"));
		assertTrue(menue, menue.endsWith("  17: PORTAL \"Bald verfügbar\"\n"));
		assertEquals(19, anzahl(menue, "\n"));
	}

	/**
	 * The console may switch the language, while Alex, who is not an operator, gets no answer at
	 * all. Sprache is shared, so the console's switch also gives Steve's menu its English names,
	 * while the team text itself stays German.
	 */
	@Test
	public void spracheWechseltNurMitRecht() throws Exception {
		assertEquals("[console] " + EN + "Your language is now English until the next reload.\n", lauf("english"));
		String menue = lauf("op Steve", "Steve: /aw", "team");
		assertTrue(menue, menue.startsWith("Steve opens tools:\n") && menue.contains("  7: GOLD_HOE \"fireballhoe\"\n"));
		assertTrue(menue, menue.endsWith("[console] " + EN + "Unser Team findest du auf der Webseite.\n"));
		assertEquals("", lauf("Alex: /deutsch"));
		assertEquals("[Steve] " + DE + "Deine Sprache ist jetzt Deutsch.\n[console] " + DE + "Unser Team findest du auf der Webseite.\n",
				lauf("Steve: /deutsch", "team"));
	}

	/**
	 * Each click closes the menu, so /aw reopens it before the next click. The replaceAll cuts
	 * everything up to the menu's last slot line, leaving only the click's effects. The last loop
	 * clicks the arrow three times, and its label follows Feuerrate from 1 to 2 to 3 and back to
	 * 1.
	 */
	@Test
	public void menueKlicksWirken() throws Exception {
		lauf("op Steve");
		assertEquals("Steve has an empty inventory\nSteve closes the inventory\n", lauf("Steve: /aw", "Steve: click 0").replaceAll("(?s).*\n  17[^\n]*\n", ""));
		String text = lauf("Steve: /aw", "Steve: click 1", "Steve: /aw", "Steve: click 2", "Steve: /aw", "Steve: click 3",
				"Steve: /aw", "Steve: click 4", "Steve: /aw", "Steve: click 5", "Steve: /aw", "Steve: click 8",
				"Steve: /aw", "Steve: click 11", "Steve: /aw", "Steve: click 12", "Steve: /aw");
		for (String wirkung : new String[] { "game mode CREATIVE", "game mode SURVIVAL", "gets DIAMOND_SWORD", "gets DIAMOND_BOOTS",
				"has health 20.0", "gets BOW \"Superbogen\" {ARROW_DAMAGE=5, ARROW_INFINITE=1}\nSteve gets ARROW\n",
				"gets DIAMOND_HOE \"Pfeilhacke\"", "explosion of power 4.0", "12: COAL \"Chataus ausschalten\"" }) {
			assertTrue(wirkung, text.contains(wirkung));
		}
		assertTrue(Befehle.Chataus);
		for (String label : new String[] { "erhöhen(derzeitig: 2)", "auf 1 stellen(derzeitig: 3)", "erhöhen(derzeitig: 1)" }) {
			assertTrue(label, lauf("Steve: /aw", "Steve: click 10", "Steve: /aw").contains("10: ARROW \"Feuerrate " + label));
		}
	}

	/**
	 * After the menu closes, Steve's open inventory is his own, whose name matches neither menu
	 * title. A click there therefore prints nothing, not even a close.
	 */
	@Test
	public void klickAusserhalbDesMenuesAendertNichts() throws Exception {
		lauf("op Steve", "Steve: /aw", "Steve: click 0", "Steve: /aw", "Steve: click 9");
		assertEquals("", lauf("Steve: click 0"));
	}

	/**
	 * use fires a right click in the air with slot 0 of Steve's inventory. The iron hoe lands in
	 * slot 0 of the empty inventory, and raising Feuerrate to 2 doubles the snowballs. Clearing
	 * the inventory first lets the golden hoe take slot 0 and fire two fireballs at that same
	 * rate.
	 */
	@Test
	public void hackeSchiesstNachFeuerrate() throws Exception {
		assertEquals(1, anzahl(lauf("op Steve", "Steve: /aw", "Steve: click 6", "Steve: use"), "launches a Snowball"));
		assertEquals(2, anzahl(lauf("Steve: /aw", "Steve: click 10", "Steve: use"), "launches a Snowball"));
		assertEquals(2, anzahl(lauf("Steve: /aw", "Steve: click 0", "Steve: /aw", "Steve: click 7", "Steve: use"), "launches a Fireball"));
	}

	/**
	 * lauf with no lines only loads the plug-in. An unnamed iron hoe and a golden hoe bearing the
	 * snowball name both fail the material-and-name check, so neither event is cancelled and
	 * nothing is printed.
	 */
	@Test
	public void fremdeHackeSchiesstNicht() throws Exception {
		lauf();
		ItemStack falsch = new ItemStack(Material.GOLD_HOE);
		falsch.getItemMeta().setDisplayName("Schneeballhacke");
		for (ItemStack hacke : new ItemStack[] { new ItemStack(Material.IRON_HOE), falsch }) {
			assertFalse(server.rufen(new PlayerInteractEvent(new Player(server, "Alex"), Action.RIGHT_CLICK_AIR, hacke)).isCancelled());
		}
		assertEquals("", puffer.toString("UTF-8"));
	}

	/**
	 * Chat that is not muted comes back as "<Alex> hallo"; the coal click mutes it, and a second
	 * coal click unmutes it.
	 */
	@Test
	public void chatausSchaltetDenChatStumm() throws Exception {
		assertEquals("<Alex> hallo\n", lauf("Alex: hallo"));
		lauf("op Steve", "Steve: /aw", "Steve: click 12");
		assertEquals("[Alex] " + DE + "§cDer Chat ist derzeit ausgeschaltet.\n", lauf("Alex: hallo"));
		lauf("Steve: /aw", "Steve: click 12");
		assertEquals("<Alex> hallo\n", lauf("Alex: hallo"));
	}
}
