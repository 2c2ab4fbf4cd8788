/*
 * Builds the application's menu bar and sends its menu clicks to the linked Lepma object. The
 * menus are an options menu (new item plus a language submenu), an examples menu and a help menu.
 * associaAmb must run before mostra, which creates the menus with labels from lepma's current
 * Idioma. canviIdioma and setExemplesEnabled work on those menus, so they need mostra first.
 * actionPerformed tells items apart by their action command, which Swing takes from the item text,
 * so it compares against the same Idioma strings used for the labels.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Opcions extends JMenuBar implements ActionListener{

    private JMenu arxiu = null,idioma = null, exemples = null, ajuda = null;
    private JMenuItem nou, exemple0, exemple1, exemple2, ajud, apropde;
    /**
     * Three built-in example inputs, one per examples item, each made of ">name" lines that are
     * each followed by a sequence line.
     */
    private String[] vexemples = new String[3];
    private Lepma lepma;

    public Opcions(){
        super();  
        // Five short sequences, s0 to s4; the second example has three sequences and the third has
        // four longer ones.
        vexemples[0] = ">s0\ntt\n>s1\nacca\n>s2\ncaca\n>s3\ncaca\n>s4\nacc";  
        vexemples[1] = ">s1\nacc\n>s2\ncc\n>s3\ncc";  
        vexemples[2] = ">s1\nacctgaaaatcgtgagtagcc\n>s2\nacctgataaatgtgatgagtagcc\n>s3\nattgtaccaatgacc\n>s4\nattgtgatgaaacc";
    }

    public void associaAmb(Lepma lepma){
        this.lepma = lepma;
    }

    public void mostra(){
        JMenuItem item;

        arxiu = new JMenu(lepma.getIdioma().getOptions());

        idioma = new JMenu(lepma.getIdioma().getLanguage());
        exemples = new JMenu(lepma.getIdioma().getExemples());
        ajuda = new JMenu(lepma.getIdioma().getHelp());

        nou = new JMenuItem(lepma.getIdioma().getNew());
        nou.addActionListener(this);
        arxiu.add(nou);

        arxiu.addSeparator();

        // Language names are fixed rather than translated, so these items keep the same text and
        // action command in every language, which is what actionPerformed matches.
        item = new JMenuItem("English");
        item.addActionListener(this);
        idioma.add(item);
        item = new JMenuItem("Català");
        item.addActionListener(this);
        idioma.add(item);
        item = new JMenuItem("Castellano");
        item.addActionListener(this);
        idioma.add(item);

        arxiu.add(idioma);

        exemple0 = new JMenuItem(lepma.getIdioma().getExemple()+" 1");
        exemple0.addActionListener(this);
        exemples.add(exemple0);
        exemple1 = new JMenuItem(lepma.getIdioma().getExemple()+" 2");
        exemple1.addActionListener(this);
        exemples.add(exemple1);
        exemple2 = new JMenuItem(lepma.getIdioma().getExemple()+" 3");
        exemple2.addActionListener(this);
        exemples.add(exemple2);

        ajud = new JMenuItem(lepma.getIdioma().getHelp());
        ajud.addActionListener(this);
        ajuda.add(ajud);

        ajuda.addSeparator();

        apropde = new JMenuItem(lepma.getIdioma().getAbout());
        apropde.addActionListener(this);
        ajuda.add(apropde);    

        add(arxiu);

        add(exemples);

        add(ajuda);

    }

    public void setExemplesEnabled(boolean habilitat){
        exemples.setEnabled(habilitat);
    }

    public void actionPerformed(ActionEvent e){
        // The New label is checked first, then the language names, help, about and the example
        // labels; a command that matches none of them does nothing.
        if(e.getActionCommand().compareTo(lepma.getIdioma().getNew())== 0)lepma.nou();
        else if(e.getActionCommand().compareTo("Català") == 0)lepma.setIdioma("catala");
        else if(e.getActionCommand().compareTo("Castellano") == 0)lepma.setIdioma("castellano");
        else if(e.getActionCommand().compareTo("English") == 0)lepma.setIdioma("angles");
        else if(e.getActionCommand().compareTo(lepma.getIdioma().getHelp()) == 0)lepma.obrirHelp();
        else if(e.getActionCommand().compareTo(lepma.getIdioma().getAbout()) == 0)lepma.obrirAbout();
        else if(e.getActionCommand().compareTo(lepma.getIdioma().getExemple()+" 1") == 0)lepma.setExemple(vexemples[0]);
        else if(e.getActionCommand().compareTo(lepma.getIdioma().getExemple()+" 2") == 0)lepma.setExemple(vexemples[1]);
        else if(e.getActionCommand().compareTo(lepma.getIdioma().getExemple()+" 3") == 0)lepma.setExemple(vexemples[2]);
    }

    public void canviIdioma(){
        arxiu.setText(lepma.getIdioma().getOptions());
        idioma.setText(lepma.getIdioma().getLanguage());
        exemples.setText(lepma.getIdioma().getExemples());
        ajuda.setText(lepma.getIdioma().getHelp());
        nou.setText(lepma.getIdioma().getNew());
        // The example items keep the " 1", " 2", " 3" suffixes that actionPerformed compares
        // against, so clicks still map to vexemples after a language change.
        exemple0.setText(lepma.getIdioma().getExemple()+" 1");
        exemple1.setText(lepma.getIdioma().getExemple()+" 2");
        exemple2.setText(lepma.getIdioma().getExemple()+" 3");
        ajud.setText(lepma.getIdioma().getHelp());
        apropde.setText(lepma.getIdioma().getAbout());
    }
}
