/*
 * Exercises the LeCA window that aligns two clusters. Start fills the values, paths and profile
 * frames; Diagonal and Complete step through the tables; Results writes the alignments as HTML;
 * and the menus change preferences, language, windows and help. Most tests call inicia, which
 * presses start on the test's single Adn, so inputs and preferences set before the call shape the
 * tables. The HTML output is checked through recullFiles, which turns each table row into one
 * string.
 */
package leca;

import static org.junit.Assert.*;
import static proves.Eines.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;

import org.junit.After;
import org.junit.Test;

public class LecaTest {

    private Adn adn;

    @After
    public void tanca() {
        tancaTot();
    }

    /**
     * Creates the Adn window only on the first call and presses inici every time. A test can
     * therefore change inputs or preferences between runs on the same window.
     */
    private void inicia() {
        if (adn == null) adn = edt(() -> new Adn());
        prem((JButton) camp(adn, "inici"));
    }

    private Taula taula(String jtaula, String taula) {
        return (Taula) camp(camp(adn, jtaula), taula);
    }

    private JInternalFrame[] finestresInternes() {
        return edt(() -> ((JDesktopPane) camp(adn, "desktop")).getAllFrames());
    }

    private String sortida() {
        JEditorPane p = (JEditorPane) camp(camp(adn, "sortida"), "text");
        return edt(() -> p.getDocument().getText(0, p.getDocument().getLength())).trim();
    }

    /** El text de cada cel·la de les taules de la sortida, fila per fila. */
    private List<String> filesSortida() {
        JEditorPane p = (JEditorPane) camp(camp(adn, "sortida"), "text");
        List<String> files = new ArrayList<>();
        edt(() -> recullFiles(p.getDocument().getDefaultRootElement(), files));
        return files;
    }

    /**
     * Walks the element tree depth first. Each TR becomes one string made of its cells' text, with
     * all whitespace removed and single spaces between cells. Children of a row are still visited
     * after the row is recorded.
     */
    private static void recullFiles(Element e, List<String> files) {
        if (e.getAttributes().getAttribute(StyleConstants.NameAttribute) == HTML.Tag.TR) {
            StringBuilder fila = new StringBuilder();
            for (int i = 0; i < e.getElementCount(); i++) {
                Element td = e.getElement(i);
                try {
                    String t = td.getDocument().getText(td.getStartOffset(), td.getEndOffset() - td.getStartOffset());
                    fila.append(t.replaceAll("\\s", "")).append(' ');
                } catch (javax.swing.text.BadLocationException ex) {
                    throw new RuntimeException(ex);
                }
            }
            // trim drops the space appended after the last cell.
            files.add(fila.toString().trim());
        }
        for (int i = 0; i < e.getElementCount(); i++) recullFiles(e.getElement(i), files);
    }

    private void preferencies(String gap, String idioma, boolean accepta) {
        // The Preferences item is named by the current language's text plus an ellipsis, so this
        // still finds it after a language change.
        prem(adn, adn.getIdioma().getPreferencies() + "...");
        JConfiguracio conf = cerca(adn, JConfiguracio.class).get(0);
        edt(() -> {
            ((JTextField) camp(conf, "text_gap")).setText(gap);
            if (idioma != null) ((JComboBox<?>) camp(conf, "combo_idioma")).setSelectedItem(idioma);
        });
        // Without accepting, the frame's default close action is used, which must leave the stored
        // values unchanged.
        if (accepta) prem(conf, adn.getIdioma().getAcceptar());
        else edt(() -> ((JInternalFrame) camp(adn, "fconfiguracio")).doDefaultCloseAction());
    }

    @Test
    public void iniciOmpleLesTaulesIElsPerfils() {
        inicia();
        // A valid start opens exactly three internal frames.
        assertEquals(3, finestresInternes().length);
        assertEquals("0", taula("tvalors", "init").getValueAt(0, 0));
        Taula fila0 = taula("tvalors", "init_x");
        assertEquals(List.of("-7", "-13", "-20"), List.of(fila0.getValueAt(0, 0), fila0.getValueAt(0, 1), fila0.getValueAt(0, 2)));
        prem(camp(adn, "tvalors"), "Complete");
        // Complete fills the whole values table. Cell (5, 2) holds -23, the score that Results
        // later gives for every alignment.
        assertEquals("-23", taula("tvalors", "valors").getValueAt(5, 2));
        assertTrue(taula("tcamins", "init").getValueAt(0, 0) instanceof ImageIcon);
        // Els perfils: AGTTCA/AGTTC- té sis columnes; la darrera, A i gap.
        JPerfil perfil1 = (JPerfil) camp(adn, "tperfil1");
        Taula valors = (Taula) camp(perfil1, "valors");
        assertEquals(6, valors.getRowCount());
        // Column 0 counts the A and column 4 the gap. Each is 1 because the two upper sequences
        // differ only in that last position.
        assertEquals(List.of("1", "0", "0", "0", "1"), List.of(valors.getValueAt(5, 0), valors.getValueAt(5, 1),
                valors.getValueAt(5, 2), valors.getValueAt(5, 3), valors.getValueAt(5, 4)));
        // The lower profile has three rows, one per column of the lower cluster.
        assertEquals(3, ((Taula) camp(camp(adn, "tperfil2"), "valors")).getRowCount());
    }

    @Test
    public void resultatsMostrenElsQuatreAlineamentsIMarquenElsCamins() {
        inicia();
        prem(camp(adn, "sortida"), "Results");
        String text = sortida();
        // split with limit -1 keeps empty trailing pieces, so the piece count minus one is exactly
        // how many times the phrase appears: four alignments, each scoring -23.
        assertEquals(4, text.split("has value -23", -1).length - 1);
        List<String> files = filesSortida();
        // Each cell shows one alignment column of a cluster with its residues joined. The first
        // row is the upper cluster AGTTCA over AGTTC-, the same in all four alignments. The second
        // row places the lower cluster's three columns at different offsets among gaps.
        String primer = "A/A G/G T/T T/T C/C A/-".replace("/", "");
        assertEquals(List.of(primer, "CC A- TT -- -- --", primer, "CC A- -- TT -- --",
                primer, "CC -- A- TT -- --", primer, "-- CC A- TT -- --"), files);
        String[][] camins = (String[][]) camp(camp(adn, "tcamins"), "matriuCamins");
        // In matriuCamins a 2 marks a path cell. The start corner (0,0) and the end corner (6,3)
        // are marked and (6,0) is not; the matrix is 7 x 4, one more than the cluster lengths 6
        // and 3.
        assertTrue(camins[0][0].contains("2"));
        assertTrue(camins[6][3].contains("2"));
        assertFalse(camins[6][0].contains("2"));
        assertTrue(taula("tcamins", "valors").getValueAt(5, 2) instanceof ImageIcon);
        assertEquals("-23", taula("tvalors", "valors").getValueAt(5, 2));
    }

    @Test
    public void diagonalICompletarALesDuesTaules() {
        inicia();
        // The same stepping is checked on the values table and on the paths table, each with its
        // own Diagonal and Complete buttons.
        for (String nom : new String[] {"tvalors", "tcamins"}) {
            Taula valors = taula(nom, "valors");
            prem(camp(adn, nom), "Diagonal");
            // Each Diagonal press fills the next anti-diagonal. The first press fills only (0,0);
            // the second adds (0,1) and (1,0) but not (1,1), where i + j = 2.
            assertNotNull(valors.getValueAt(0, 0));
            assertNull(valors.getValueAt(0, 1));
            // Una cel·la buida es dibuixa buida encara que la d'abans tingués valor.
            javax.swing.JLabel plena = edt(() -> (javax.swing.JLabel) valors.prepareRenderer(valors.getCellRenderer(0, 0), 0, 0));
            // A filled cell renders as an arrow icon in the paths table or as the text -2 in the
            // values table. An empty cell must render with neither.
            assertTrue(plena.getIcon() != null || "-2".equals(plena.getText()));
            javax.swing.JLabel buida = edt(() -> (javax.swing.JLabel) valors.prepareRenderer(valors.getCellRenderer(0, 1), 0, 1));
            assertNull(buida.getIcon());
            assertTrue(buida.getText() == null || buida.getText().isEmpty());
            prem(camp(adn, nom), "Diagonal");
            assertNotNull(valors.getValueAt(0, 1));
            assertNotNull(valors.getValueAt(1, 0));
            assertNull(valors.getValueAt(1, 1));
            prem(camp(adn, nom), "Complete");
            for (int i = 0; i < 6; i++)
                for (int j = 0; j < 3; j++)
                    assertNotNull(valors.getValueAt(i, j));
        }
        assertEquals("-9", taula("tvalors", "valors").getValueAt(1, 0));
    }

    @Test
    public void unClusterBuitOUnCaracterIncorrecteDonenElSeuMissatge() {
        adn = edt(() -> new Adn());
        EntradaDades superior = (EntradaDades) camp(adn, "esuperior");
        EntradaDades inferior = (EntradaDades) camp(adn, "einferior");
        // Positions are counted from 1 within the field that holds the bad character, and newlines
        // count. The X of AGXT is 3, and the 7 of CA\nC7 is 5. A field holding only spaces and
        // newlines counts as an empty cluster.
        Object[][] casos = {
            {"", "CAT", "Each cluster needs at least one sequence"},
            {"AGT\nAGT", "  \n ", "Each cluster needs at least one sequence"},
            {"AGXT", "CAT", "Invalid character at position 3"},
            {"AGT", "CA\nC7", "Invalid character at position 5"},
        };
        for (Object[] cas : casos) {
            edt(() -> {
                superior.setText((String) cas[0]);
                inferior.setText((String) cas[1]);
            });
            inicia();
            assertEquals(cas[2], sortida());
            // A rejected input writes only the message and opens no internal frame.
            assertEquals(0, finestresInternes().length);
        }
    }

    @Test
    public void lesPreferenciesCanvienElsValorsIlIdioma() {
        adn = edt(() -> new Adn());
        preferencies("-3", null, true);
        inicia();
        // A gap of -3 turns the first init_x cell into -11, against -7 with the default.
        assertEquals("-11", taula("tvalors", "init_x").getValueAt(0, 0));

        // Un valor que no és enter torna al seu valor per defecte i la finestra resta oberta.
        preferencies("1-2", null, true);
        JConfiguracio conf = cerca(adn, JConfiguracio.class).get(0);
        assertEquals("-2", ((JTextField) camp(conf, "text_gap")).getText());
        // The rejected value is not stored, so the model keeps -3 from the last accepted change.
        assertEquals(-3, adn.getGap());
        edt(() -> ((JInternalFrame) camp(adn, "fconfiguracio")).doDefaultCloseAction());

        // Tancar la finestra sense acceptar no canvia res.
        preferencies("-5", null, false);
        assertEquals(-3, adn.getGap());
        // Closing without accepting must enable the Preferences item again.
        assertTrue(boto(adn, adn.getIdioma().getPreferencies() + "...").isEnabled());

        Idioma[] idiomes = {new IdiomaCatala(), new IdiomaCastella(), new IdiomaAlemany(), new IdiomaPortugues(), new IdiomaAngles()};
        String[] noms = {"Catala", "Castella", "Alemany", "Portugues", "Angles"};
        for (int i = 0; i < idiomes.length; i++) {
            Idioma actual = adn.getIdioma();
            // Language names in the combo are written in the language that is active before the
            // change. The name to select is therefore read from that language's getter, called by
            // name through invoca.
            preferencies("-3", invoca(actual, "get" + noms[i]), true);
            assertEquals(idiomes[i].getClass(), adn.getIdioma().getClass());
            assertEquals(idiomes[i].getInici(), ((JButton) camp(adn, "inici")).getText());
            // The menus are expected in bar order (file, window, help), with New as the first item
            // of the first menu.
            List<JMenu> menus = cerca(adn, JMenu.class);
            assertEquals(idiomes[i].getArxiu(), menus.get(0).getText());
            assertEquals(idiomes[i].getFinestra(), menus.get(1).getText());
            assertEquals(idiomes[i].getAjuda(), menus.get(2).getText());
            assertEquals(idiomes[i].getNou(), menus.get(0).getItem(0).getText());
            assertEquals(idiomes[i].getResultat(1), ((JButton) camp(camp(adn, "sortida"), "resultats")).getText());
        }
    }

    /**
     * Calls a public no-argument getter by name and casts its result to String. A reflection
     * failure is rethrown unchecked so the test fails.
     */
    private static String invoca(Object o, String metode) {
        try {
            return (String) o.getClass().getMethod(metode).invoke(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void elsMenusFinestraArxiuIAjuda() {
        inicia();
        JInternalFrame valors = (JInternalFrame) camp(adn, "fvalors");
        JDesktopPane desktop = (JDesktopPane) camp(adn, "desktop");
        // In a JDesktopPane, position 0 is the frontmost frame in its layer, so the values frame
        // starts behind another frame.
        assertNotEquals(0, desktop.getPosition(valors));
        // The Window menu item brings the values frame to the front.
        prem(adn, "2 Values table");
        assertEquals(0, desktop.getPosition(valors));
        prem(adn, "Close windows");
        assertEquals(0, finestresInternes().length);
        // Closing every frame disables the second menu, the window menu.
        assertFalse(cerca(adn, JMenu.class).get(1).isEnabled());

        String[][] ajudes = {{"Contents", "LeCA - Help"}, {"About...", "About LeCA"}};
        for (String[] ajuda : ajudes) {
            prem(adn, ajuda[0]);
            JEditorPane pagina = cerca(cerca(adn, JAjuda.class).get(0), JEditorPane.class).get(0);
            // Each help page opens in a JAjuda frame and its menu item stays disabled while that
            // frame is open.
            esperaQue(() -> ajuda[1].equals(pagina.getDocument().getProperty("title")));
            assertFalse(boto(adn, ajuda[0]).isEnabled());
        }

        inicia();
        prem(adn, "New");
        assertEquals(0, finestresInternes().length);
        assertEquals("", ((EntradaDades) camp(adn, "esuperior")).getText());
        prem(adn, "Close");
        // Close disposes the Adn window, so it is no longer displayable.
        assertFalse(adn.isDisplayable());
    }
}
