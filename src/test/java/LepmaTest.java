/*
 * Opens LePMA the way BioInf does and checks the progressive alignment as it is shown step by
 * step: the similarity tables, the tree nodes, the final cluster, the links to LePA and LeCA, the
 * input errors, and the help, About, language and example menus. Outputs are read back by
 * collecting the buttons inside each TaulaSortida and inside the tree panel, so every expected
 * list follows component order. Swing work goes through edt, and tanca closes all windows after
 * each test.
 */
import static org.junit.Assert.*;
import static proves.Eines.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class LepmaTest {

    /**
     * Three FASTA records. s3 differs from s1 only in its second base (C against G), and s2 is s1
     * without its last T.
     */
    private static final String ENTRADA = ">s1\nACGTT\n>s2\nACGT\n>s3\nAGGTT";

    private Lepma lepma;

    @After
    public void tanca() {
        tancaTot();
    }

    /** LePMA tal com l'obre BioInf des del seu menú Tools. */
    private void obre() {
        BioInf bioinf = edt(() -> new BioInf("BioInformatics Application - ALGGEN"));
        prem(bioinf, "LePMA");
        // get(0) expects exactly one window with this title. That holds because tanca closes every
        // window after each test.
        lepma = (Lepma) finestres("L e p M A").get(0);
    }

    private JTextArea area() {
        return camp(camp(lepma, "entradaDades"), "seqPantalla");
    }

    private JButton control(String nom) {
        return camp(camp(lepma, "botonsControl"), nom);
    }

    private void escriu(String text) {
        edt(() -> area().setText(text));
    }

    /** Els textos de cada taula de similituds: noms i valors, en ordre. */
    private List<List<String>> taules() {
        JPanel ptaules = camp(camp(lepma, "sortidaDades"), "ptaules");
        List<List<String>> taules = new ArrayList<>();
        // Each TaulaSortida holds one step's similarity table. Its buttons are read in component
        // order, which the expected lists treat as row by row.
        for (TaulaSortida t : cerca(ptaules, TaulaSortida.class)) {
            List<String> valors = new ArrayList<>();
            for (JButton b : cerca(t, JButton.class)) valors.add(b.getText());
            taules.add(valors);
        }
        return taules;
    }

    private List<String> nodes() {
        List<String> noms = new ArrayList<>();
        for (JButton b : cerca(camp(camp(lepma, "sortidaDades"), "arbre"), JButton.class)) noms.add(b.getText());
        return noms;
    }

    private static FinestraMostrarInfo finestraInfo(String titol) {
        return (FinestraMostrarInfo) finestres(titol).get(0);
    }

    @Test
    public void alineaTresSequenciesPasAPas() {
        obre();
        escriu(ENTRADA);
        prem(control("start"));
        // The first table is 3 x 3 in the order s1, s2, s3. s1 and s3 have the highest score, 3,
        // so they form the first pair, and the tree lists them first, followed by s2.
        assertEquals(List.of(List.of("0", "2", "3", "2", "0", "0", "3", "0", "0")), taules());
        assertEquals(List.of("s1", "s3", "s2"), nodes());
        assertTrue(control("next").isEnabled());
        prem(control("next"));
        // s1 i s3 s'uneixen primer; la seva similitud amb s2 és la mitjana ponderada.
        assertEquals(List.of("0", "1", "1", "0"), taules().get(1));
        assertEquals(List.of("s1", "s3", "s2", "s1_s3", "s2"), nodes());
        prem(control("finish"));
        assertTrue(nodes().contains("s1_s3_s2"));
        assertFalse(control("next").isEnabled());
        Cluster fi = lepma.getEstat(2).getCluster(0);
        // The final cluster keeps the join order s1, s3, s2. The shorter s2 gets one trailing gap,
        // bringing it to length 5.
        assertEquals(List.of("ACGTT", "AGGTT", "ACGT-"), List.of(fi.getSeq(0), fi.getSeq(1), fi.getSeq(2)));

        // Les fletxes mouen el separador.
        prem(control("up"));
        // One press of up leaves the principal divider at 22, and one press of down after that
        // leaves it at 130.
        assertEquals(22, ((JSplitPane) camp(lepma, "principal")).getDividerLocation());
        prem(control("down"));
        assertEquals(130, ((JSplitPane) camp(lepma, "principal")).getDividerLocation());

        prem(control("repeat"));
        // repeat clears the tables and the tree but keeps the input text and makes it editable
        // again, so start can be pressed at once.
        assertTrue(taules().isEmpty());
        assertTrue(nodes().isEmpty());
        assertEquals(ENTRADA, area().getText());
        assertTrue(area().isEditable());
        assertTrue(control("start").isEnabled());

        // Més de 25 seqüències també s'alineen.
        StringBuilder moltes = new StringBuilder();
        // Builds 26 records, s0 to s25, each sequence being ACGT plus the first i mod 4 letters of
        // ACGT. For example, i = 6 gives ACGTAC, so lengths run from 4 to 7.
        for (int i = 0; i < 26; i++) moltes.append(">s").append(i).append("\nACGT").append("ACGT".substring(0, i % 4)).append('\n');
        escriu(moltes.toString());
        prem(control("start"));
        // Only the first table is checked. With 26 sequences it needs 26 x 26 = 676 buttons.
        assertEquals(26 * 26, taules().get(0).size());
    }

    @Test
    public void unExempleOmpleLEntradaIArribaAlFinal() {
        obre();
        prem(lepma, "Example 3");
        // Example 3 puts its own FASTA text in the area. After finish there are three tables and
        // one cluster s1_s2_s3_s4 in state 3, so it holds four sequences.
        assertTrue(area().getText().startsWith(">s1\nacctgaaaatcgtgagtagcc"));
        prem(control("start"));
        prem(control("finish"));
        assertEquals(3, taules().size());
        assertEquals("s1_s2_s3_s4", lepma.getEstat(3).getCluster(0).getNomClusterOut());
        assertFalse(control("finish").isEnabled());
    }

    @Test
    public void lesFinestresDeLaTaulaIDeLArbreObrenLePAiLeCA() {
        obre();
        escriu(ENTRADA);
        prem(control("start"));
        prem(control("finish"));
        JPanel ptaules = camp(camp(lepma, "sortidaDades"), "ptaules");
        // Button 1 of the first table is row s1, column s2. Pressing it must open exactly one
        // visible FinestraMostrarInfo.
        JButton s1s2 = cerca(cerca(ptaules, TaulaSortida.class).get(0), JButton.class).get(1);
        prem(s1s2);
        List<java.awt.Window> matrius = new ArrayList<>();
        for (java.awt.Window w : java.awt.Window.getWindows())
            if (w instanceof FinestraMostrarInfo && w.isVisible()) matrius.add(w);
        assertEquals(1, matrius.size());
        prem(matrius.get(0), "LePA");
        lepa.LepaADN lepa = (lepa.LepaADN) finestres("LePA DNA").get(0);
        // The LePA button hands the pair to the LePA DNA window as two plain strings, without the
        // gaps from the alignment.
        assertEquals("ACGTT", ((java.awt.TextField) camp(lepa, "campoCadena1")).getText());
        assertEquals("ACGT", ((java.awt.TextField) camp(lepa, "campoCadena2")).getText());

        JButton node = null;
        // Picks the tree button whose text is the final cluster's name.
        for (JButton b : cerca(camp(camp(lepma, "sortidaDades"), "arbre"), JButton.class))
            if (b.getText().equals("s1_s3_s2")) node = b;
        prem(node);
        FinestraMostrarInfo cluster = finestraInfo("s1_s3_s2");
        prem(cluster, "LeCA");
        leca.Adn adn = (leca.Adn) finestres("L e C A").get(0);
        // LeCA receives the cluster split in two: s1 and s3 joined by a newline in the upper
        // field, and s2 alone in the lower one.
        assertEquals("ACGTT\nAGGTT", ((leca.EntradaDades) camp(adn, "esuperior")).getText());
        assertEquals("ACGT", ((leca.EntradaDades) camp(adn, "einferior")).getText());
    }

    @Test
    public void elsErrorsDEntradaAvisenIRestableixenElsBotons() {
        obre();
        // Inputs that are empty, hold one record, lack the > before a name, or contain a base
        // other than A, G, T, C or -, each paired with its expected warning.
        String[][] casos = {
            {"", "At least two sequences are required"},
            {">s1\nACGT", "At least two sequences are required"},
            {"s1\nACGT\n>s2\nACG", "Incorrect sequence names"},
            {">s1\nACGU\n>s2\nACG", "Sequences must be A|G|T|C|-"},
        };
        for (String[] cas : casos) {
            escriu(cas[0]);
            // avis returns the warning raised when start is clicked. After each warning start must
            // be usable again, next must stay off and no table may be drawn.
            assertEquals(cas[1], avis(() -> control("start").doClick(0)));
            assertTrue(control("start").isEnabled());
            assertFalse(control("next").isEnabled());
            assertTrue(taules().isEmpty());
        }
        escriu(ENTRADA);
        // With valid sequences, a non-numeric gap reaches the scoring check, which has its own
        // message.
        edt(() -> ((JTextField) camp(camp(lepma, "entradaDades"), "tfgap")).setText("x"));
        assertEquals("Gap, match and missmatch fields can't be empty", avis(() -> control("start").doClick(0)));
        assertTrue(control("start").isEnabled());
        // Un nom buit no és un nom FASTA.
        assertFalse(new NomFasta("").esFasta());
    }

    @Test
    public void ajudaConceptesQuantAIdiomaNouINetejar() {
        obre();
        prem((JButton) camp(camp(lepma, "botonsEntrada"), "help"));
        Help ajuda = (Help) finestres("  Help ").get(0);
        JEditorPane pagina = camp(ajuda, "jep");
        // Waits on the document title because a page set on a JEditorPane can finish loading after
        // the call that set it has returned.
        esperaQue(() -> "LePMA - Help".equals(pagina.getDocument().getProperty("title")));
        prem(ajuda, "Concepts");
        esperaQue(() -> "LePMA - Concepts".equals(pagina.getDocument().getProperty("title")));

        prem(lepma, "About");
        JEditorPane quant = camp(finestres("About").get(0), "jep");
        esperaQue(() -> "About LePMA".equals(quant.getDocument().getProperty("title")));

        // After Català, the start button, the area's placeholder text and the help window title
        // all take their strings from IdiomaCatala.
        prem(lepma, "Català");
        assertEquals(new IdiomaCatala().getStart(), control("start").getText());
        assertEquals(new IdiomaCatala().getTextArea(), area().getText());
        prem((JButton) camp(camp(lepma, "botonsEntrada"), "help"));
        JEditorPane ajudaCa = camp(finestres(new IdiomaCatala().getHelp()).get(0), "jep");
        esperaQue(() -> "LePMA - Ajuda".equals(ajudaCa.getDocument().getProperty("title")));

        escriu(ENTRADA);
        // Example menu items are named from the language's example text plus a number, so the item
        // name changes with the language.
        prem(lepma, new IdiomaCatala().getExemple() + " 2");
        prem((JButton) camp(camp(lepma, "botonsEntrada"), "clean"));
        assertEquals(new IdiomaCatala().getTextArea(), area().getText());

        prem(lepma, new IdiomaCatala().getExemple() + " 2");
        prem(control("start"));
        // New brings back the placeholder text and an enabled start button, and clears the tables,
        // even after a run has begun.
        prem(lepma, new IdiomaCatala().getNew());
        assertEquals(new IdiomaCatala().getTextArea(), area().getText());
        assertTrue(control("start").isEnabled());
        assertTrue(taules().isEmpty());
    }
}
