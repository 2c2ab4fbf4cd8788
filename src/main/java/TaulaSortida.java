/*
 * Displays a square grid of similarity values between the clusters of an Estat, with cluster names
 * as row and column headers. Clicking a cell opens a FinestraMostrarInfo detail window. The
 * one-state constructor makes every off-diagonal cell open the value matrix view. The two-state
 * constructor enables only cells in the row or column of the cluster index eAnterior.getA(), and
 * these open the formula view. getPath and getIdioma delegate to the AmproSortidaDades set by
 * associaAmb, so it must be set before they are used.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TaulaSortida extends JPanel { 

    private JButton[][] vbuttons;
    private int longitud;    

    /**
     * eAnterior stays null with the one-state constructor; only FormulaListener, which only the
     * two-state constructor attaches, reads it.
     */
    private Estat eAnterior, eActual;
    /**
     * Background a button had before the pointer entered it; all buttons share this field, and it
     * is restored on exit.
     */
    private Color colorAnterior;

    private JLabel nomSeq;
    private FinestraMostrarInfo fmi;
    private AmproSortidaDades sortidaDades;

    TaulaSortida(Estat eActual){ 

        this.eActual = eActual;        
        setBorder(BorderFactory.createLineBorder(Color.black));
        setBackground(Color.lightGray);       
        JPanel panel = new JPanel();
        panel.setBackground(Color.lightGray);
        longitud = this.eActual.getNumClus();
        // One extra row and column hold the headers. With 3 clusters the grid is 4 by 4, filled
        // left to right: an empty corner label and 3 column names, then for each row a name
        // followed by 3 buttons.
        panel.setLayout(new GridLayout(longitud+1,longitud+1,1,1));        
        vbuttons = new JButton[longitud][longitud];

        panel.add(new JLabel(" ")); 

        for(int i=0; i<longitud; i++){
            nomSeq = new JLabel(this.eActual.getNomClusterOut(i));
            nomSeq.setHorizontalAlignment(JLabel.CENTER);
            panel.add(nomSeq);
        }        

        for(int i=0; i<longitud; i++){
            nomSeq = new JLabel(this.eActual.getNomClusterOut(i));
            nomSeq.setHorizontalAlignment(JLabel.CENTER);
            panel.add(nomSeq);
            for(int j=0; j<longitud; j++){ 

                vbuttons[i][j] = new JButton(Integer.toString(this.eActual.getSimilitud(i,j)));

                // Diagonal cells compare a cluster with itself, so they are greyed out and get no
                // listeners.
                if(i==j){
                    vbuttons[i][j].setEnabled(false);
                    vbuttons[i][j].setBackground(Color.lightGray);
                }
                else{

                    vbuttons[i][j].addActionListener(new MatriuValorsListener());
                    vbuttons[i][j].addMouseListener(new BotoListener());
                    vbuttons[i][j].setBackground(Color.white);
                }
                panel.add(vbuttons[i][j]);
            }          
        }
        add(panel);               
    } //end of constructor() 

    TaulaSortida(Estat eAnterior, Estat eActual){          
        
        this.eAnterior = eAnterior;        
        this.eActual = eActual;
        setBorder(BorderFactory.createLineBorder(Color.black));
        setBackground(Color.lightGray);
               
        JPanel panel = new JPanel();
        panel.setBackground(Color.lightGray);
        longitud = this.eActual.getNumClus();
        panel.setLayout(new GridLayout(longitud+1,longitud+1,1,1));
       
        vbuttons = new JButton[longitud][longitud];

        panel.add(new JLabel(" ")); 

        for(int i=0; i<longitud; i++){
            nomSeq = new JLabel(this.eActual.getNomClusterOut(i));
            nomSeq.setHorizontalAlignment(JLabel.CENTER);
            panel.add(nomSeq);
        }        

        for(int i=0; i<longitud; i++){
            nomSeq = new JLabel(this.eActual.getNomClusterOut(i));
            nomSeq.setHorizontalAlignment(JLabel.CENTER);
            panel.add(nomSeq);            
            for(int j=0; j<longitud; j++){ 

                vbuttons[i][j] = new JButton(Integer.toString(this.eActual.getSimilitud(i,j)));

                if(i==j){
                    vbuttons[i][j].setEnabled(false);
                    vbuttons[i][j].setBackground(Color.lightGray);
                }
                else{
                    // && binds tighter than ||, but i!=j already holds in this branch, so the test
                    // is true when the row or column equals getA(). With getA() of 1 and 3
                    // clusters, cells (0,1), (1,0), (1,2) and (2,1) are enabled.
                    if( i==this.eAnterior.getA() || j==this.eAnterior.getA() && i!=j){
                        vbuttons[i][j].addActionListener(new FormulaListener());
                        vbuttons[i][j].addMouseListener(new BotoListener());
                        vbuttons[i][j].setBackground(new Color(251,250,215));
                    }                   
                    else{
                        vbuttons[i][j].setBackground(Color.white);
                        vbuttons[i][j].setForeground(Color.black);
                        // Other cells still show their value but are disabled and get no listener.
                        vbuttons[i][j].setEnabled(false);
                    }                 
                }
                panel.add(vbuttons[i][j]);
            }          
        }
        add(panel);               
    } //end of constructor(Estat, Estat)

    public void associaAmb(AmproSortidaDades sortidaDades){
        this.sortidaDades = sortidaDades;
    }

    private void associaFinestra(){
        fmi.associaAmb(this);
    }   

    private class MatriuValorsListener implements ActionListener{

        public void actionPerformed(ActionEvent event){
            
            boolean b = false;

            // The event gives only the source button, so the matrix is searched for it to recover
            // row i and column j; b stops both loops at the first match.
            for(int i=0; i<longitud && b==false; i++){
                for(int j=0; j<longitud && b==false; j++){
                    if(event.getSource()==vbuttons[i][j]){
                        // Each click replaces fmi with a new window for that cell, and
                        // associaFinestra hands this table to it before the window is started.
                        fmi = new FinestraMostrarInfo(eActual,i,j);
                        associaFinestra();
                        fmi.iniciarFinestraTaulaMatriu();
                        b = true;
                    }     
                }
            }                
        }
    }//end MatriuValorsListener

    private class FormulaListener implements ActionListener{

        public void actionPerformed(ActionEvent event){
            
            boolean b = false;

            for(int i=0; i<longitud && b==false; i++){
                for(int j=0; j<longitud && b==false; j++){
                    if(event.getSource()==vbuttons[i][j]){
                        fmi = new FinestraMostrarInfo(eAnterior,eActual,i,j);
                        associaFinestra();
                        fmi.iniciarFinestraTaulaFormula();
                        b = true;
                    }
                }
            }                    
        }
    }//end FormulaListener

    private class BotoListener implements MouseListener{

        public void mouseClicked(MouseEvent e){}
        public void mousePressed(MouseEvent e){}
        public void mouseReleased(MouseEvent e){}

        public void mouseEntered(MouseEvent e) {
            // setCursor here acts on the table panel, not on the button, so the hand cursor shows
            // over the whole panel until the pointer leaves the button.
            colorAnterior = e.getComponent().getBackground();
            e.getComponent().setBackground(Color.yellow);
            setCursor(new Cursor(Cursor.HAND_CURSOR));            

        }

        public void mouseExited(MouseEvent e) {
            e.getComponent().setBackground(colorAnterior);
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }        
    } //end BotoListener

    public URL getPath(){
        return sortidaDades.getPath();
    }

    public Idioma getIdioma(){
        return sortidaDades.getIdioma();
    }
}
