package leca;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *  Panell que mostra la pàgina html amb la informacio sobre l'ajuda
 *
*/

public class JAjuda extends JPanel {
    private BarraMenu menu = null;
    private String page;
    public final static int CONTINGUT = 0;
    public final static int QUANT_A = 1;
    private URL ruta;

    public JAjuda(String page){
        this.page=page;
        ruta = null;
    }
    
    /**
     *  Associa el panell amb el menú
     *
     *  @param menu
     */
    public void associaAmb(BarraMenu menu){
        this.menu = menu;
    }
    
    /**
     *  Estableix la ruta on es troba la informacio en format html
     *
     *  @param ruta
     */
    public void setRuta(URL ruta){
        this.ruta = ruta;
    }
    
    /**
     *  Procediment que carreguem posar tots els components als JPanels 
     */
    public void inicialitza(){
        if(menu != null){
                // If the page cannot be read, the exception is dropped before anything is added,
                // so the panel stays empty.
                try {
                JPanel mostra = new JPanel(new BorderLayout());
                JEditorPane p = new JEditorPane("text/html","");
                // The relative name resolves against this class's package, so the page must sit in
                // an html folder beside the leca classes.
                p.setPage (getClass() .getResource("html/"+page));
                p.setEditable(false);
                mostra.add("Center",p);

                JScrollPane js = new JScrollPane(mostra);
                // A GridLayout of one row lets the single scroll pane fill the whole panel.
                setLayout(new GridLayout(1,0));
                add(js);
                } catch (IOException e) {}
            
        } else {
                try {
                JPanel mostra = new JPanel(new BorderLayout());
                JEditorPane p = new JEditorPane("text/html","");
                p.setPage (getClass() .getResource("html/"+page));
                p.setEditable(false);
                mostra.add("Center",p);

                JScrollPane js = new JScrollPane(mostra);
                setLayout(new GridLayout(1,0));
                add(js);
                } catch (IOException e) {}
        }
    }
    
}
