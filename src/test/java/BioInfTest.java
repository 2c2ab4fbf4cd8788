/*
 * Checks the BioInf main window through its menus: which page the jsp scroll pane shows, the texts
 * each language sets, the About window, and the window each tool item opens. Each test opens its
 * own window with obre, and tanca closes every window afterwards, so finestres counts only see
 * windows from the current test.
 */
import static org.junit.Assert.*;
import static proves.Eines.*;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Test;

public class BioInfTest {

    private BioInf bioinf;

    /**
     * Runs after every test, whether it passed or failed, so a window left open by one test cannot
     * satisfy the window counts of the next.
     */
    @After
    public void tanca() {
        tancaTot();
    }

    private void obre() {
        bioinf = edt(() -> new BioInf("BioInformatics Application - ALGGEN"));
    }

    private JEditorPane pagina() {
        // Home and Information swap the view held by the jsp scroll pane, so the class of that
        // view tells which page is on screen.
        return edt(() -> (JEditorPane) ((JScrollPane) camp(bioinf, "jsp")).getViewport().getView());
    }

    private static String text(JEditorPane p) {
        return edt(() -> p.getDocument().getText(0, p.getDocument().getLength()));
    }

    @Test
    public void iniciIInformacioCanvienLaPagina() {
        obre();
        assertTrue(pagina() instanceof PanelInicio);
        prem(bioinf, "Information");
        assertTrue(pagina() instanceof PanelInfoTools);
        assertTrue(text(pagina()).contains("Learning Pair-wise Alignment"));
        prem(bioinf, "Home");
        assertTrue(pagina() instanceof PanelInicio);
        // Only the first 20 characters of the English ALGGEN text are compared, so the check needs
        // just the start of that text somewhere in the page document.
        assertTrue(text(pagina()).contains(new LanguageIngles().getInfoAlggen().substring(0, 20)));
    }

    @Test
    public void cadaIdiomaCanviaElsMenusILesPagines() {
        obre();
        String[] items = {"languageCatalan", "languageCastellano", "languageIngles"};
        Language[] idiomes = {new LanguageCatalan(), new LanguageCastellano(), new LanguageIngles()};
        for (int i = 0; i < items.length; i++) {
            // The items array and the idiomes array are in the same order, so index i pairs each
            // pressed item with the language whose titles and menu texts are expected afterwards.
            prem((JMenuItem) camp(bioinf, items[i]));
            Language idioma = idiomes[i];
            assertEquals(idioma.getTitulo(), bioinf.getTitle());
            assertEquals(idioma.getMain(), ((JMenuItem) camp(bioinf, "mainMenu")).getText());
            assertEquals(idioma.getInformation(), ((JMenuItem) camp(bioinf, "toolsInfo")).getText());
            assertEquals(idioma.getLepaDNA(), ((JMenuItem) camp(bioinf, "toolsLepaADN")).getText());
            assertTrue(text(pagina()).contains(idioma.getInfoAlggen().substring(0, 15)));
        }
    }

    @Test
    public void quantASObreUnCopIDesactivaElSeuMenu() {
        obre();
        JMenuItem about = camp(bioinf, "helpAbout");
        prem(about);
        assertEquals(1, finestres("About...").size());
        // The menu item stays disabled while the About frame is open. The WINDOW_CLOSING event
        // sent below must enable it again and leave the frame no longer displayable.
        assertFalse(about.isEnabled());
        FrameAbout frame = (FrameAbout) finestres("About...").get(0);
        assertTrue(text((JEditorPane) camp(frame, "jep")).contains("BIOINFORMATICS APPLICATION"));
        // Tancar la finestra torna a activar el menú.
        edt(() -> frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        assertTrue(about.isEnabled());
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void cadaEinaObreLaSevaFinestra() {
        obre();
        String[][] eines = {{"toolsLepaADN", "LePA DNA"}, {"toolsLepaProteinas", "LePA Proteins"},
                            {"toolsLeca", "L e C A"}, {"toolsLepma", "L e p M A"}, {"toolsLeha", "L e H A"}};
        for (String[] eina : eines) {
            prem((JMenuItem) camp(bioinf, eina[0]));
            assertEquals(eina[1], 1, finestres(eina[1]).size());
            assertTrue(finestres(eina[1]).get(0).isShowing());
        }
        // Opening LeCA and LeHA also stores the new windows in the fields ad and leh, and these
        // type checks read those fields.
        assertTrue(camp(bioinf, "ad") instanceof leca.Adn);
        assertTrue(camp(bioinf, "leh") instanceof leha.LehaApli);
    }
}
