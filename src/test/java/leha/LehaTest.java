/*
 * Checks LeHA, which lists the words of a first string in a hash table and marks in a matrix where
 * they occur in a second string. go fills both strings and the word length and presses GO!. The
 * tests then step or complete the hash and matrix tabs and compare them with entries listed by
 * hand or with matches found by brute force in esperades. Panels are fetched again after actions
 * such as Repeat, which replaces them with new objects.
 */
package leha;

import static org.junit.Assert.*;
import static proves.Eines.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class LehaTest {

    private LehaApli leha;

    @After
    public void tanca() {
        tancaTot();
    }

    /**
     * Creates the LehaApli window on the first call and reuses it afterwards, so each later call
     * replaces the inputs in the same window before pressing GO!.
     */
    private void go(String c1, String c2, String w) {
        if (leha == null) leha = edt(() -> new LehaApli());
        MiPanelInicio pi = inici();
        edt(() -> {
            ((JTextField) camp(pi, "Cadena1")).setText(c1);
            ((JTextField) camp(pi, "Cadena2")).setText(c2);
            ((JTextField) camp(pi, "word")).setText(w);
        });
        prem(ordre(pi, "GO!"));
    }

    private MiPanelInicio inici() {
        return (MiPanelInicio) camp(leha, "panelInicio");
    }

    private String missatge() {
        return ((JLabel) camp(inici(), "mensajes")).getText();
    }

    private Idioma idioma() {
        return (Idioma) camp(leha, "id");
    }

    private JTabbedPane tablon() {
        return (JTabbedPane) camp(leha, "tablon");
    }

    private MiPanelTablaHash panelHash() {
        return (MiPanelTablaHash) camp(leha, "panelTablaHash");
    }

    private MiPanelMatrizCoincidencias panelMatriz() {
        return (MiPanelMatrizCoincidencias) camp(leha, "panelMatrizCoincidencias");
    }

    private static JTable taula(Object panel, String nom) {
        return (JTable) camp(panel, nom);
    }

    /** Textos de les cel·les de dades de la taula de dispersió, fila per fila, amb la seva etiqueta. */
    private static List<String> entrades(JTable t) {
        // data is the model's grid of labels. Column 0 holds each row's key and columns 1 onward
        // hold entries. Row 0 counts only when its key is not empty.
        JLabel[][] d = ((MyTableModelHash) t.getModel()).data;
        List<String> llista = new ArrayList<>();
        for (int f = 0; f < d.length; f++) {
            for (int c = 1; c < d[f].length; c++) {
                String text = d[f][c].getText();
                if (text != null && !text.isEmpty() && !(f == 0 && d[f][0].getText().isEmpty())) {
                    // Una entrada que no es veu no compta: la columna ha de tenir amplada.
                    assertTrue("columna " + c + " amagada", t.getColumnModel().getColumn(c).getWidth() > 0
                            || t.getColumnModel().getColumn(c).getPreferredWidth() > 0);
                    llista.add(d[f][0].getText() + ":" + text);
                }
            }
        }
        return llista;
    }

    /** Les cel·les marcades amb X a la matriu, com a parells (posició a c1, posició a c2). */
    private static List<String> coincidencies(JTable t, int l1, int l2) {
        // The matrix grid has two leading rows and two leading columns, so position i of c1
        // against position j of c2 sits at data[i + 2][j + 2].
        JLabel[][] d = ((MyTableModelMatriz) t.getModel()).data;
        List<String> llista = new ArrayList<>();
        for (int i = 0; i < l1; i++)
            for (int j = 0; j < l2; j++)
                if ("X".equals(d[i + 2][j + 2].getText())) llista.add(i + "," + j);
        return llista;
    }

    /** Les coincidències esperades, calculades comparant totes les paraules. */
    private static List<String> esperades(String c1, String c2, int w) {
        // Lists (i, j) whenever the w letters of c1 from i equal those of c2 from j, with
        // positions counted from 0. For example, ACGTACGT and TACGTA with w = 4 give 0,1 and 4,1
        // for ACGT, and 3,0 for TACG.
        List<String> llista = new ArrayList<>();
        for (int i = 0; i + w <= c1.length(); i++)
            for (int j = 0; j + w <= c2.length(); j++)
                if (c1.regionMatches(i, c2, j, w)) llista.add(i + "," + j);
        return llista;
    }

    @Test
    public void goOmpleLaTaulaILaMatriuPerATotesLesParaules() {
        String c1 = "ACGTACGT", c2 = "TACGTA";
        // Positions are counted from 1. For w = 1 and 2, each position of c1 has its own entry
        // under its word. For w = 3 the key is the first two letters and positions are grouped:
        // ACG starts at 1 and 5, giving AC:1, 5. For w = 4 the key carries an asterisk, and the
        // entry shows the whole word followed by its positions.
        String[][] entrades = {
            {"A:1", "A:5", "C:2", "C:6", "G:3", "G:7", "T:4", "T:8"},
            {"AC:1", "AC:5", "CG:2", "CG:6", "GT:3", "GT:7", "TA:4"},
            {"AC:1, 5", "CG:2, 6", "GT:3", "TA:4"},
            {"AC*:ACGT , [1, 5]", "CG*:CGTA , [2]", "GT*:GTAC , [3]", "TA*:TACG , [4]"},
        };
        for (int w = 1; w <= 4; w++) {
            go(c1, c2, "" + w);
            assertEquals("", missatge());
            // A valid GO! leaves no message and selects tab 1, the hash table.
            assertEquals(1, (int) edt(() -> tablon().getSelectedIndex()));
            // Només la paraula d'una lletra escurça la taula; les següents tornen a l'alçada plena.
            assertEquals(w == 1 ? 78 : 290, ((JScrollPane) camp(panelHash(), "scroll")).getMinimumSize().height);
            prem(panelHash(), "Complete");
            List<String> fet = edt(() -> entrades(taula(panelHash(), "tabla")));
            assertEquals("w=" + w, List.of(entrades[w - 1]), fet);
            // La taula de la pestanya de la matriu mostra la mateixa taula completa.
            assertEquals(fet, edt(() -> entrades(taula(panelMatriz(), "tablaH"))));
            prem(panelMatriz(), "Complete");
            // The expected matches come from comparing every pair of words directly, and the
            // string lengths bound the grid cells read.
            assertEquals("w=" + w, esperades(c1, c2, w),
                    coincidencies(taula(panelMatriz(), "tabla"), c1.length(), c2.length()));
        }
    }

    @Test
    public void unaLletraRepetidaMostraTotesLesPosicions() {
        // With w = 1 each of the six A positions keeps its own entry, and T appears at position 7.
        go("AAAAAAT", "AATAA", "1");
        prem(panelHash(), "Complete");
        assertEquals(List.of("A:1", "A:2", "A:3", "A:4", "A:5", "A:6", "T:7"),
                edt(() -> entrades(taula(panelHash(), "tabla"))));
    }

    @Test
    public void lesColumnesDeLaTaulaNoRetallenLesEntrades() {
        go("ACGACGACGACGACGACGTTGTTG", "ACGACGTTG", "3");
        prem(panelHash(), "Complete");
        List<String> fet = edt(() -> entrades(taula(panelHash(), "tabla")));
        // ACG starts at 1, 4, 7, 10, 13 and 16, so one entry is 19 characters long and its column
        // must be wide enough to show it.
        assertTrue(fet.toString(), fet.contains("AC:1, 4, 7, 10, 13, 16"));
        for (JTable t : List.of(taula(panelHash(), "tabla"), taula(panelMatriz(), "tablaH"))) {
            JLabel[][] d = ((MyTableModelHash) t.getModel()).data;
            for (int c = 1; c < t.getColumnCount(); c++) {
                int llarg = 0;
                for (JLabel[] fila : d) llarg = Math.max(llarg, fila[c].getText() == null ? 0 : fila[c].getText().length());
                // The required width is 7 pixels per character of the column's longest text, never
                // below 40, plus 4. The 19-character entry needs 7 * 19 + 4 = 137, while a
                // 3-character one needs 40 + 4 = 44.
                int minim = Math.max(7 * llarg, 40) + 4, columna = c;
                if (llarg > 0) assertTrue("columna " + c, edt(() -> t.getColumnModel().getColumn(columna).getWidth()) >= minim);
            }
        }
    }

    @Test
    public void stepArribaAlMateixResultatQueComplete() {
        String c1 = "ACGTACGT", c2 = "TACGTA";
        for (int w = 1; w <= 4; w++) {
            go(c1, c2, "" + w);
            MiPanelTablaHash th = panelHash();
            javax.swing.JButton step = (javax.swing.JButton) boto(th, "Step");
            int passos = 0;
            while (step.isEnabled()) {
                prem(step);
                passos++;
            }
            // Each Step handles one word of c1, so Step stays enabled for c1.length() - w + 1
            // presses, for example 8 - 2 + 1 = 7 when w = 2.
            assertEquals(c1.length() - w + 1, passos);
            List<String> pasAPas = edt(() -> entrades(taula(th, "tabla")));
            prem(th, "Complete");
            // Completing after the last step must change nothing, so the table built step by step
            // equals the complete one.
            assertEquals("w=" + w, edt(() -> entrades(taula(th, "tabla"))), pasAPas);

            MiPanelMatrizCoincidencias mc = panelMatriz();
            javax.swing.JButton stepM = (javax.swing.JButton) boto(mc, "Step");
            while (stepM.isEnabled()) prem(stepM);
            assertEquals("w=" + w, esperades(c1, c2, w), coincidencies(taula(mc, "tabla"), c1.length(), c2.length()));
        }
    }

    @Test
    public void repeatTornaAComencarCadaPestanya() {
        go("ACGTACGT", "TACGTA", "2");
        prem(panelHash(), "Complete");
        // Another tab is selected first to show that Repeat returns to its own tab by itself.
        edt(() -> tablon().setSelectedIndex(2));
        MiPanelTablaHash abans = panelHash();
        prem(abans, "Repeat");
        // Repeat puts a new panel object in place, so the old reference is stale and panelHash
        // must be read again.
        assertNotSame(abans, panelHash());
        assertEquals(1, (int) edt(() -> tablon().getSelectedIndex()));
        assertTrue(edt(() -> entrades(taula(panelHash(), "tabla"))).isEmpty());
        assertTrue(boto(panelHash(), "Step").isEnabled());

        MiPanelMatrizCoincidencias mc = panelMatriz();
        prem(mc, "Complete");
        edt(() -> tablon().setSelectedIndex(1));
        prem(mc, "Repeat");
        assertNotSame(mc, panelMatriz());
        assertEquals(2, (int) edt(() -> tablon().getSelectedIndex()));
        assertTrue(coincidencies(taula(panelMatriz(), "tabla"), 8, 6).isEmpty());
        assertTrue(boto(panelMatriz(), "Complete").isEnabled());
    }

    @Test
    public void unClicALaFilaMaxSeleccionaLaSevaDiagonal() {
        go("ACGTACGT", "TACGTA", "3");
        MiPanelMatrizCoincidencias mc = panelMatriz();
        prem(mc, "Complete");
        JTable t = taula(mc, "tabla");
        MyTableModelMatriz m = (MyTableModelMatriz) t.getModel();
        // Targets the cell three rows from the bottom in column 6. The click point uses the 19 x
        // 13 matrix cell size plus 5 pixels inward, for example x = 6 * 19 + 5 = 119.
        int fila = t.getRowCount() - 3, columna = 6;
        // getColorCelda is indexed one less than the table row and column.
        Color abans = m.getColorCelda(fila - 1, columna - 1);
        Runnable clic = () -> {
            for (java.awt.event.MouseListener l : t.getMouseListeners())
                l.mouseClicked(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0,
                        columna * 19 + 5, fila * 13 + 5, 1, false));
        };
        // The table's mouse listeners are called directly with a click event at that point. The
        // first click darkens the cell's color; the second resets tipoDiagonalAnterior to 0 and
        // the cell no longer has the darker color.
        edt(clic);
        assertEquals(abans.darker(), m.getColorCelda(fila - 1, columna - 1));
        edt(clic);
        assertEquals(0, (int) camp(leha, "tipoDiagonalAnterior"));
        assertNotEquals(abans.darker(), m.getColorCelda(fila - 1, columna - 1));
    }

    @Test
    public void cadaEntradaErroniaTeElSeuMissatge() {
        leha = edt(() -> new LehaApli());
        Idioma id = idioma();
        // 26 letters, one more than the length these cases reject. The message appends the actual
        // length in parentheses.
        String llarga = "ACGTACGTACGTACGTACGTACGTAC";
        Object[][] casos = {
            {"ACGU", "ACGT", "2", id.Cadena1NoValidaError()},
            {llarga, "ACGT", "2", id.Cadena1MuyLargaError() + " ( 26 )"},
            {"ACGT", "", "2", id.Cadena2NoValidaError()},
            {"ACGT", llarga, "2", id.Cadena2MuyLargaError() + " ( 26 )"},
            {"ACGT", "ACGT", "x", id.WordNoValidoError()},
            {"ACG", "ACGTA", "4", id.WordCadena1Error()},
            {"ACGTA", "ACG", "4", id.WordCadena2Error()},
        };
        for (Object[] cas : casos) {
            go((String) cas[0], (String) cas[1], (String) cas[2]);
            // Messages are shown after a leading space, and a rejected input leaves only the start
            // tab.
            assertEquals(" " + cas[3], missatge());
            assertEquals(1, (int) edt(() -> tablon().getTabCount()));
        }
    }

    @Test
    public void elCanviDIdiomaCanviaElsTextos() {
        go("ACGTACGT", "TACGTA", "2");
        // Each language command renames GO!, the hash tab title and the hash panel's step button
        // from the Idioma now active.
        String[] ordres = {"IdiomaEspañol", "IdiomaCatalan", "IdiomaIngles"};
        String[] go = {"Inicio", "Inici", "GO!"};
        for (int i = 0; i < 3; i++) {
            prem(ordre(inici(), ordres[i]));
            assertEquals(go[i], ordre(inici(), "GO!").getText());
            assertEquals(idioma().TabbedPaneHash(), edt(() -> tablon().getTitleAt(1)));
            assertEquals(idioma().BotonStepHash(), ordre(panelHash(), "StepConsulta").getText());
        }
    }

    @Test
    public void cadaAjudaObreLaSevaPagina() {
        leha = edt(() -> new LehaApli());
        // Command names paired with the English titles of the pages they load into the single help
        // frame.
        String[] ordres = {"AyudaIntroduccion", "AyudaGeneral", "HelpConsulta", "HelpDiagonal", "AyudaEjemplos", "AcercaDe"};
        String[] titols = {"Introduction", "General use", "Hash table", "Coincidence matrix", "Examples", "About LeHA"};
        for (int i = 0; i < ordres.length; i++) {
            prem(ordre(inici(), ordres[i]));
            MiFrameAyuda ajuda = (MiFrameAyuda) camp(leha, "frameAyuda");
            assertTrue(ajuda.isVisible());
            String titol = titols[i];
            esperaQue(() -> titol.equals(ajuda.editorPane.getDocument().getProperty("title")));
        }
        // Amb l'ajuda oberta, el canvi d'idioma hi mostra la mateixa pàgina en castellà.
        prem(ordre(inici(), "IdiomaEspañol"));
        MiFrameAyuda ajuda = (MiFrameAyuda) camp(leha, "frameAyuda");
        esperaQue(() -> "Acerca de LeHA".equals(ajuda.editorPane.getDocument().getProperty("title")));
        // La pestanya d'exemples mostra la seva pàgina.
        JEditorPane ejemplos = cerca(tablon(), MiPanelEjemplos.class).get(0).editorPane;
        esperaQue(() -> "Ejemplos".equals(ejemplos.getDocument().getProperty("title")));
    }

    @Test
    public void clearBuidaElsCampsILesPestanyes() {
        go("ACGTACGT", "TACGTA", "2");
        prem(ordre(inici(), "AcercaDe"));
        // Clear empties the input fields, removes every tab except the start tab, closes the help
        // window opened just before, and shows the welcome message again.
        prem(ordre(inici(), "Clear"));
        assertEquals("", ((JTextField) camp(inici(), "Cadena1")).getText());
        assertEquals("", ((JTextField) camp(inici(), "word")).getText());
        assertEquals(1, (int) edt(() -> tablon().getTabCount()));
        assertFalse((boolean) camp(leha, "existeVentanaAyuda"));
        assertEquals(" " + idioma().BienvenidaMensaje(), missatge());
    }
}
