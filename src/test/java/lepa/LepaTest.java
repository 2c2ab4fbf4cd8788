/*
 * Drives the DNA and protein alignment windows from JUnit through their real AWT and Swing
 * components, with the Eines helpers running each UI access on the event dispatch thread. Each
 * test builds a window, fills its fields and presses buttons in a set order. Comparar must come
 * before the diagonal, complete and results buttons. The tests then check flags, text areas,
 * painted pixel counts or the loaded HTML. The window list is global, so every window is disposed
 * after each test.
 */
package lepa;

import static org.junit.Assert.*;
import static proves.Eines.*;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.image.BufferedImage;

import javax.swing.JEditorPane;
import javax.swing.text.Element;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.After;
import org.junit.Test;

public class LepaTest {

    /**
     * Without this, windows left by one test would add to the finestres counts checked in the
     * next.
     */
    @After
    public void tanca() {
        tancaTot();
    }

    /**
     * campoMatch is read with camp, which finds the field by reflection and also searches
     * superclasses. The other four fields are set directly.
     */
    private static LepaADN obreADN(String c1, String c2, String gap, String match, String miss) {
        LepaADN l = edt(() -> new LepaADN());
        edt(() -> {
            l.campoCadena1.setText(c1);
            l.campoCadena2.setText(c2);
            l.campoGap.setText(gap);
            ((TextField) camp(l, "campoMatch")).setText(match);
            l.campoMissMatch.setText(miss);
        });
        return l;
    }

    /** Els píxels que el llenç pinta d'un color que no és el blanc del fons. */
    private static int pintats(Canvas llenc) {
        int n = 0;
        // With TYPE_INT_RGB, getRGB reports an alpha of ff, so the white background reads as
        // 0xffffffff. A canvas that paints nothing returns 0.
        for (int p : imatge(llenc)) if (p != 0xffffffff) n++;
        return n;
    }

    private static int[] imatge(Canvas llenc) {
        return edt(() -> {
            // Paints off-screen into a fixed 400x400 image filled white first, so the result does
            // not depend on the window being shown. Anything drawn past 400 pixels is cut off. The
            // row-major array holds 160000 entries with scansize 400.
            BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(java.awt.Color.white);
            g.fillRect(0, 0, 400, 400);
            llenc.paint(g);
            return img.getRGB(0, 0, 400, 400, null, 0, 400);
        });
    }

    private static String text(JEditorPane p) {
        return edt(() -> p.getDocument().getText(0, p.getDocument().getLength()));
    }

    @Test
    public void alineaADNEnCadaMetode() {
        LepaADN l = obreADN("GATTACA", "GCATGC", "-2", "1", "-1");
        // Rows follow the metodes array below: 0 global, 1 semiglobal, 2 local.
        String[][] esperat = {
            {"Numeric Value: -2", "G A T T A C A", "G C A T G C -"},
            {"Numeric Value: 0", "G A T T A C A", "G C A T G C -"},
            {"Main Alignment\tNumeric Value: 2", "A T", "A T"},
        };
        java.awt.Checkbox[] metodes = {l.global, l.semiglobal, l.local};
        for (int i = 0; i < 3; i++) {
            java.awt.Checkbox metode = metodes[i];
            edt(() -> metode.setState(true));
            prem(l.botonComparar);
            assertTrue(l.calculado);
            assertFalse(l.campoCadena1.isEnabled());
            prem(l.botonResultados);
            String sortida = l.areaDeTexto.getText();
            for (String s : esperat[i]) assertTrue(sortida, sortida.contains(s));
            // Repetir clears the output and re-enables the inputs, so the next iteration can
            // compare again with the same sequences.
            prem(l.botonRepetir);
            assertEquals("", l.areaDeTexto.getText());
            assertTrue(l.campoCadena1.isEnabled());
            assertTrue(l.botonComparar.isEnabled());
        }
    }

    @Test
    public void diagonalICompleteDibuixenLaMatriu() {
        LepaADN l = obreADN("GATTACA", "GCATGC", "-2", "1", "-1");
        // Baseline before comparing. Each later step must paint strictly more than the one before.
        int buit = pintats(l.area1);
        prem(l.botonComparar);
        int caixa = pintats(l.area1);
        assertTrue(caixa > buit);
        prem(l.botonLinea);
        int unaLinia = pintats(l.area1);
        prem(l.botonLinea);
        int duesLinies = pintats(l.area1);
        assertEquals(2, l.nLinea);
        assertTrue(unaLinia > caixa);
        assertTrue(duesLinies > unaLinia);
        prem(l.botonCompletar);
        int completa = pintats(l.area1);
        assertTrue(completa > duesLinies);
        int[] senseCamins = imatge(l.area1);
        prem(l.botonResultados);
        // Showing the results must change area1, but not necessarily add pixels, so whole images
        // are compared instead of counts.
        assertFalse(java.util.Arrays.equals(senseCamins, imatge(l.area1)));
        assertTrue(pintats(l.area2) > buit);
    }

    @Test
    public void unaEntradaErroniaAvisaISenseResultat() {
        // Each case holds a sequence, a gap value and the expected warning title: a non-base
        // letter, an empty sequence and a non-numeric gap.
        String[][] casos = {{"GATXACA", "-2", "Error in Sequences"}, {"", "-2", "Error in Sequences"},
                            {"GATTACA", "dos", "Error en Valores"}};
        for (String[] cas : casos) {
            LepaADN l = obreADN(cas[0], "GCATGC", cas[1], "1", "-1");
            prem(l.botonComparar);
            assertEquals(1, finestres(cas[2]).size());
            assertFalse(l.calculado);
            assertTrue(l.campoCadena1.isEnabled());
            assertEquals("", l.areaDeTexto.getText());
            // Closes the warning and the window, so the next case's finestres count starts from
            // zero.
            tancaTot();
        }
    }

    @Test
    public void ajudaObreUnaPaginaAmbText() {
        LepaADN l = obreADN("", "", "-2", "1", "-1");
        prem(l.botonAyuda);
        // A second press must not open a second Help window.
        prem(l.botonAyuda);
        assertEquals(1, finestres("Help").size());
        JEditorPane p = cerca(l.frameHelp, JEditorPane.class).get(0);
        // Polls for up to five seconds, because the help page may still be loading.
        esperaQue(() -> text(p).contains("Diagonal"));
        LepaProteinas prot = edt(() -> new LepaProteinas());
        prem(prot.botonAyuda);
        JEditorPane pp = cerca(prot.frameHelp, JEditorPane.class).get(0);
        esperaQue(() -> text(pp).contains("PAM 250"));
    }

    @Test
    public void alineaProteinesAmbPam250() {
        LepaProteinas l = edt(() -> new LepaProteinas());
        edt(() -> {
            l.campoCadena1.setText("HEAGAWGHEE");
            l.campoCadena2.setText("PAWHEAE");
        });
        prem(l.botonComparar);
        assertEquals(24, l.valorAlineamiento);
        prem(l.botonResultados);
        assertTrue(l.areaDeTexto.getText(), l.areaDeTexto.getText().contains("Numeric Value: 24"));
    }

    private static Element taula(HTMLDocument doc) {
        // Returns the first element named TABLE under the root, or null if the page has not loaded
        // one yet.
        return doc.getElement(doc.getDefaultRootElement(), javax.swing.text.StyleConstants.NameAttribute, HTML.Tag.TABLE);
    }

    @Test
    public void laFinestraDeLaMatriuMostraLaTaulaPam250() {
        LepaProteinas l = edt(() -> new LepaProteinas());
        prem(l, "Matching Matrix");
        prem(l, "Matching Matrix");
        assertEquals(1, finestres("Matching Matrix PAM 250").size());
        JEditorPane p = cerca(l.matchingMatrix, JEditorPane.class).get(0);
        // Expects 21 rows, a header plus twenty amino acids. The last row has 21 cells: the letter
        // plus twenty scores.
        esperaQue(() -> p.getDocument() instanceof HTMLDocument && taula((HTMLDocument) p.getDocument()) != null
                && taula((HTMLDocument) p.getDocument()).getElementCount() == 21
                && taula((HTMLDocument) p.getDocument()).getElement(20).getElementCount() == 21);
        HTMLDocument doc = (HTMLDocument) p.getDocument();
        // La taula sencera cap a la finestra tal com s'obre, que no té barres de desplaçament.
        Dimension mida = edt(() -> p.getPreferredSize()), area = edt(() -> l.matchingMatrix.getContentPane().getSize());
        assertTrue(mida + " > " + area, mida.width <= area.width && mida.height <= area.height);
        MatrizAminoacidos m = new MatrizAminoacidos("PAM250");
        String ordre = "CSTPAGNDEQHRKMILVFYW";
        // Cada fila de la taula té la lletra i les vint puntuacions de la matriu.
        Element fila = taula(doc).getElement(ordre.indexOf('W') + 1);
        for (int c = 0; c < 20; c++) {
            Element cela = fila.getElement(c + 1);
            // The element's text can carry surrounding whitespace, so it is trimmed before
            // comparing with the matrix score.
            String valor = edt(() -> doc.getText(cela.getStartOffset(), cela.getEndOffset() - cela.getStartOffset())).trim();
            assertEquals(String.valueOf(m.getPuntuacion('W', ordre.charAt(c))), valor);
        }
    }
}
