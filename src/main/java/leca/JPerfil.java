/*
 * Shows, for each profile of a Cluster, five integer values under the headers A, C, G, T and GAP.
 * Four Taula grids are laid out: an empty corner, a column of row labels, the header row and the
 * value body. associaAmb must come before inicialitza, which sizes the grids from the profile
 * count. ompleTaula, called after that, fills them and sets column widths.
 */
package leca;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 *  Panell que conté un taula amb la informacio sobre els perfils que s'obtenen del 
 *  Cluster
 *
*/

public class JPerfil extends JPanel {
    /**
     * Corner cell, row labels, value body and header row; all stay null until inicialitza runs
     * with an Adn set.
     */
    private Taula aux,perfils,valors,cap;
    private Cluster cluster;
    private Adn adn;
    
    public JPerfil(Cluster cluster){
        this.cluster = cluster;
        aux = null;
        perfils = null;
        valors = null;
        cap = null;
        adn = null;
    }
    
    /**
     *  Associa el panell amb el d'ADN
     *
     *  @param adn
     */
    
    public void associaAmb(Adn adn){
        this.adn=adn;
    }
    
    /**
     *  Procediment que carreguem posar tots els components als JPanels 
     */
    public void inicialitza(){
        // Without an Adn, ompleTaula has no Idioma for its row labels, so no grids are built.
        if(adn!=null){
            int num_perfils = cluster.getNumPerfils();
            
            // The row count is read here; ompleTaula reads it again, so the two counts must agree.
            aux = new Taula(1,1);
            perfils = new Taula(num_perfils,1);
            valors = new Taula(num_perfils,5);
            cap = new Taula(1,5);
            
            aux.setOpaque(false);
            perfils.setBackground(Color.yellow);
            valors.setBackground(Color.white);
            cap.setBackground(Color.green);
            
            JPanel esq = new JPanel(new BorderLayout());
            JPanel dret = new JPanel(new BorderLayout());
            JPanel comp =  new JPanel(new BorderLayout());
            
            esq.add("North",aux);
            esq.add("Center",perfils);
            dret.add("North",cap);
            dret.add("Center",valors);
            comp.add("West",esq);
            comp.add("Center",dret);
            
            setLayout(new FlowLayout(FlowLayout.CENTER));
            add(comp);
            
        }
    }
    
    /**
     *  Procediment que omple les taules amb la informacio del Cluster
     */
    public void ompleTaula(){
        
        int num_perfils = cluster.getNumPerfils();
        Object capcaleres[] = {"A","C","G","T","GAP"};
        for(int i=0; i<5; i++)
            cap.setValueAt(capcaleres[i],0,i);
            
        // Value column width is 10 per character of the longest value, at least 30; for example
        // 1234 gives 40, while 57 keeps 30.
        int amplada =30;
        for(int i=0; i<num_perfils; i++){
            perfils.setValueAt(adn.getIdioma().getPerfil(0)+" "+String.valueOf(i),i,0);
            for(int j=0; j<5; j++){
                Perfil perfil = cluster.getPerfil(i);
                valors.setValueAt(String.valueOf(perfil.getValorInt()[j]),i,j);
                if(String.valueOf(perfil.getValorInt()[j]).length()*10 > amplada)
                    amplada = String.valueOf(perfil.getValorInt()[j]).length()*10;
            }
        }
        
        // Label width is 40 plus 10 per digit of the profile count; 12 profiles give 60.
        perfils.setAmplada(40+String.valueOf(num_perfils).length()*10);
        aux.setAmplada(40+String.valueOf(num_perfils).length()*10);
        valors.setAmplada(amplada);
        cap.setAmplada(amplada);
        
    }   
}
