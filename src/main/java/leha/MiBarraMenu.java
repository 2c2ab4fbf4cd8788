/*
 * Builds a menu bar with three top-level menus: an action menu, a language menu, and a help menu
 * that holds a nested help submenu. All texts come from an Idioma. Every item forwards to the
 * single ActionListener passed in, which tells the items apart only by their action command
 * strings, so those strings are the contract with whatever handles them. Items kept in fields are
 * the ones cambiarIdioma later retitles from a new Idioma. Mnemonics, accelerators and commands
 * are left as built.
 */
package leha;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Only menus and items stored as fields can be retitled by cambiarIdioma; anything built as a
 * local keeps the label it got at construction.
 */
public class MiBarraMenu extends JMenuBar{

    JMenu menuAccion, menuIdioma, menuAyuda, menuAyudaInterior;
    JMenuItem itemAyudaGeneral, itemAyudaTH, itemAyudaMC, itemAcercaDe,
            itemGo, itemClear, itemAyudaIntroduccion, itemAyudaEjemplos,
            itemTPHash, itemTPMatriz, itemTPEjemplos;

    public MiBarraMenu(Idioma idioma, ActionListener listener) {
        // Caps the maximum size this bar reports at 300 by 50 pixels, for layouts that honour
        // maximum sizes.
        this.setMaximumSize(new Dimension(300, 50));

        // MENU ACCIÓN
        menuAccion = new JMenu(idioma.BarraMenuAccion());
        // Mnemonic keys and accelerators are fixed here and never touched by cambiarIdioma, so
        // they stay the same whatever language the labels show.
        menuAccion.setMnemonic(KeyEvent.VK_N);
        this.add(menuAccion);

        // ITEM GO
        itemGo = new JMenuItem(idioma.BotonGo());
        itemGo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK));
        itemGo.addActionListener(listener);
        // GO! and Clear are the same command strings the Go and Clear buttons of MiPanelInicio
        // use, so the listener treats each menu item and its button identically.
        itemGo.setActionCommand("GO!");

        // ITEM CLEAR
        itemClear = new JMenuItem(idioma.BotonClear());
        itemClear.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, ActionEvent.CTRL_MASK));
        itemClear.addActionListener(listener);
        itemClear.setActionCommand("Clear");

        // ITEM TABLA HASH
        itemTPHash = new JMenuItem(idioma.TabbedPaneHash());
        itemTPHash.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_T, ActionEvent.CTRL_MASK));
        itemTPHash.addActionListener(listener);
        // Ctrl+T, Ctrl+M and Ctrl+E send MenuTabla, MenuMatriz and MenuEjemplos, and the shared
        // listener decides what each of these selects.
        itemTPHash.setActionCommand("MenuTabla");
        
        // ITEM MATRIZ
        itemTPMatriz = new JMenuItem(idioma.TabbedPaneMatriz());
        itemTPMatriz.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_M, ActionEvent.CTRL_MASK));
        itemTPMatriz.addActionListener(listener);
        itemTPMatriz.setActionCommand("MenuMatriz");
        
        // ITEM EJEMPLOS
        itemTPEjemplos = new JMenuItem(idioma.TabbedPaneEjemplos());
        itemTPEjemplos.setAccelerator(
                KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.CTRL_MASK));
        itemTPEjemplos.addActionListener(listener);
        itemTPEjemplos.setActionCommand("MenuEjemplos");

        // Display order is Go, Clear, a separator, then the three view items.
        menuAccion.add(itemGo);
        menuAccion.add(itemClear);
        menuAccion.addSeparator();
        menuAccion.add(itemTPHash);
        menuAccion.add(itemTPMatriz);
        menuAccion.add(itemTPEjemplos);


        // MENU IDIOMA
        menuIdioma = new JMenu(idioma.BarraMenuIdioma());
        menuIdioma.setMnemonic(KeyEvent.VK_A);
        this.add(menuIdioma);

        // The three language items are locals, so their labels stay in the language the bar was
        // built with; cambiarIdioma cannot reach them.
        JMenuItem itemIngles, itemEspañol, itemCatalan;
        // ITEM INGLES
        itemIngles = new JMenuItem(idioma.Ingles());
        itemIngles.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, ActionEvent.ALT_MASK));
        itemIngles.addActionListener(listener);
        // Alt+1, Alt+2 and Alt+3 send IdiomaIngles, IdiomaEspañol and IdiomaCatalan. The handler
        // must match these exact strings, including the ñ.
        itemIngles.setActionCommand("IdiomaIngles");

        // ITEM ESPAÑOL
        itemEspañol = new JMenuItem(idioma.Español());
        itemEspañol.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, ActionEvent.ALT_MASK));
        itemEspañol.addActionListener(listener);
        itemEspañol.setActionCommand("IdiomaEspañol");

        // ITEM CATALAN
        itemCatalan = new JMenuItem(idioma.Catalan());
        itemCatalan.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_3, ActionEvent.ALT_MASK));
        itemCatalan.addActionListener(listener);
        itemCatalan.setActionCommand("IdiomaCatalan");

        menuIdioma.add(itemIngles);
        menuIdioma.add(itemEspañol);
        menuIdioma.add(itemCatalan);

        // MENU AYUDA
        menuAyuda = new JMenu(idioma.BarraMenuAyuda());
        menuAyuda.setMnemonic(KeyEvent.VK_H);
        this.add(menuAyuda);

        //MENU AYUDA INTERIOR
        menuAyudaInterior = new JMenu(idioma.BarraMenuAyudaInterior());
        menuAyudaInterior.setMnemonic(KeyEvent.VK_C);
        menuAyuda.add(menuAyudaInterior);
        
        // ITEM AYUDA INTRODUCCION
        itemAyudaIntroduccion = new JMenuItem(idioma.BarraMenuAyudaIntroduccion());
        itemAyudaIntroduccion.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, ActionEvent.CTRL_MASK));
        itemAyudaIntroduccion.addActionListener(listener);
        // Ctrl+F1 through Ctrl+F5 follow the submenu order. The TH and MC items send HelpConsulta
        // and HelpDiagonal, not names built from their labels, so a handler must match those
        // strings.
        itemAyudaIntroduccion.setActionCommand("AyudaIntroduccion");
        
        // ITEM AYUDA GENERAL
        itemAyudaGeneral = new JMenuItem(idioma.BarraMenuAyudaGeneral());
        itemAyudaGeneral.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, ActionEvent.CTRL_MASK));
        itemAyudaGeneral.addActionListener(listener);
        itemAyudaGeneral.setActionCommand("AyudaGeneral");

        // ITEM AYUDA_TH
        itemAyudaTH = new JMenuItem(idioma.BarraMenuAyudaTH());
        itemAyudaTH.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, ActionEvent.CTRL_MASK));
        itemAyudaTH.addActionListener(listener);
        itemAyudaTH.setActionCommand("HelpConsulta");

        // ITEM AYUDA_MC
        itemAyudaMC = new JMenuItem(idioma.BarraMenuAyudaMC());
        itemAyudaMC.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.CTRL_MASK));
        itemAyudaMC.addActionListener(listener);
        itemAyudaMC.setActionCommand("HelpDiagonal");
        
        // ITEM AYUDA EJEMPLOS
        itemAyudaEjemplos = new JMenuItem(idioma.BarraMenuAyudaEjemplos());
        itemAyudaEjemplos.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, ActionEvent.CTRL_MASK));
        itemAyudaEjemplos.addActionListener(listener);
        itemAyudaEjemplos.setActionCommand("AyudaEjemplos");
        
        menuAyudaInterior.add(itemAyudaIntroduccion);
        menuAyudaInterior.add(itemAyudaGeneral);
        menuAyudaInterior.add(itemAyudaTH);
        menuAyudaInterior.add(itemAyudaMC);
        menuAyudaInterior.add(itemAyudaEjemplos);
        // The separator is added after the submenu, so the help menu reads: submenu, separator,
        // then the about item added last with Ctrl+F10.
        menuAyuda.addSeparator();

        // ITEM ACERCA DE
        itemAcercaDe = new JMenuItem(idioma.BarraMenuAcercaDe());
        itemAcercaDe.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, ActionEvent.CTRL_MASK));
        itemAcercaDe.addActionListener(listener);
        itemAcercaDe.setActionCommand("AcercaDe");
        menuAyuda.add(itemAcercaDe);
    }

    /**
     * Reapplies each stored label using the same Idioma calls the constructor used. A label added
     * to the constructor must also be added here, or it keeps its old language.
     */
    public void cambiarIdioma(Idioma idioma) {
        menuAccion.setText(idioma.BarraMenuAccion());
        itemGo.setText(idioma.BotonGo());
        itemClear.setText(idioma.BotonClear());
        itemTPHash.setText(idioma.TabbedPaneHash());
        itemTPMatriz.setText(idioma.TabbedPaneMatriz());
        itemTPEjemplos.setText(idioma.TabbedPaneEjemplos());
        menuIdioma.setText(idioma.BarraMenuIdioma());
        menuAyuda.setText(idioma.BarraMenuAyuda());
        menuAyudaInterior.setText(idioma.BarraMenuAyudaInterior());
        itemAyudaIntroduccion.setText(idioma.BarraMenuAyudaIntroduccion());
        itemAyudaGeneral.setText(idioma.BarraMenuAyudaGeneral());
        itemAyudaTH.setText(idioma.BarraMenuAyudaTH());
        itemAyudaMC.setText(idioma.BarraMenuAyudaMC());
        itemAyudaEjemplos.setText(idioma.BarraMenuAyudaEjemplos());
        itemAcercaDe.setText(idioma.BarraMenuAcercaDe());
    }
}
