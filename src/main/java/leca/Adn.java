/*
 * Main window that takes two clusters of sequences, one per line, in the upper and lower input
 * areas. When the start button is pressed it builds each cluster through a TrAltaCluster
 * transaction, fills a Matriu with values and paths, and shows the results in three internal
 * frames on a desktop pane. The menu, toolbar, inputs and output panel each receive this frame
 * through associaAmb; the toolbar, for one, calls back into reinicialitza and setAjuda. The frame
 * fields double as open-window state: internalFrameClosed sets each to null and removes its menu
 * entry, and tractaInici, canviaIdioma and focusFinestra depend on that.
 */
package leca;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class Adn extends JFrame implements ActionListener, InternalFrameListener
{
   /**
    * Help base location handed to JAjuda through getRuta; it is set only once, in inicio.
    */
   private URL ruta;
   private Container contenidor;
   private JDesktopPane desktop;
   private JButton inici;
   private BarraMenu menu;
   private BarraImatges barra;
   private EntradaDades esuperior, einferior;
   private SortidaDades sortida;
   private Idioma idioma;
   private JTaula tvalors, tcamins;
   private JPerfil tperfil1, tperfil2;
   private Transaccio transaccio;
   /**
    * Internal frames currently open; each is null when its window is not shown, which tractaInici
    * and the close handler rely on.
    */
   private JInternalFrame fperfils, fvalors, fcamins, fconfiguracio, fajuda, fquanta;
   private Cluster cluster1, cluster2;
   private Matriu mvalors;
   private JSplitPane split;
   private Image ix;
   private String ilook, sIdioma;
   private JPanel panel_south;
   //Scores adjusting
   private int gap, doblegap, match, missmatch;
   /**
    * Newline-separated sequence text placed in the two input areas when the window is built.
    */
   private String clust1, clust2;

   /**
    * Starts with a sample cluster of two rows in each input area.
    */
   public Adn()
   {
      super("L e C A");
      clust1 = "AGTTCA\nAGTTC-";
      clust2 = "CAT\nC-T";
      inicio();
   }//Adn

   /**
    * Joins each array with newlines and no trailing newline, so {"AC","GT"} gives "AC\nGT". The
    * last element is appended after the loop, so each array needs at least one element; with an
    * empty array the loop is skipped and the access at index 0 goes out of range.
    */
   public Adn(String[] genes1, String[] genes2)
   {
      super("L e C A");
      clust1 = "";
      clust2 = "";
      int i;
      for (i = 0; i < genes1.length - 1; i++)
         this.clust1 = this.clust1+genes1[i]+"\n";
      this.clust1 = this.clust1 + genes1[i];
      for (i = 0; i < genes2.length - 1; i++)
         this.clust2 = this.clust2+genes2[i]+"\n";
      this.clust2 = this.clust2 + genes2[i];
      inicio();
   }//Adn

   /**
    * Builds and shows the whole window; both constructors call it only after clust1 and clust2 are
    * set, because the input areas are filled from them here.
    */
   private void inicio()
   {
       setIconImage(this.getToolkit().getImage(this.getClass().getResource("images/icono.gif")));
       this.setBounds(50,50,760,652);
       // Closing the window disposes this frame rather than exiting the JVM.
       this.addWindowListener(new WindowAdapter()
       {
          public void windowClosing(WindowEvent evento)
          {
             dispose();
          }//windowClosing
       });
       // Any MalformedURLException is ignored, leaving ruta null in that case.
       try
       {
          this.ruta = new URL("");
       }
       catch (MalformedURLException e) { }
       JPanel arriba, abajo;
       contenidor = this.getContentPane();
       inici = new JButton();
       // ilook only records a look-and-feel class name for tancaConfiguracio to compare against;
       // it is not applied here.
       ilook = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
       sIdioma = "Angl\u00E8s";
       // Default scores: gap -2, double gap 0, match 1, mismatch -1.
       gap = -2;
       doblegap = 0;
       match = 1;
       missmatch = -1;
       split = new JSplitPane();
       panel_south = new JPanel(new GridLayout(1,0));
       arriba = new JPanel(new GridLayout(2,0));
       abajo = new JPanel(new GridLayout(1,0));
       JPanel columna1 = new JPanel(new BorderLayout());
       JPanel parriba = new JPanel(new GridLayout(2,0));
       JPanel pinici = new JPanel();
       JPanel columna3 = new JPanel(new GridLayout(1,0));
       this.menu = new BarraMenu();
       this.barra = new BarraImatges();
       this.esuperior = new EntradaDades();
       this.einferior = new EntradaDades();
       this.sortida = new SortidaDades();
       this.idioma = new IdiomaAngles();
       this.desktop = new JDesktopPane();
       // No result, configuration or help window is open at start; tractaInici builds results only
       // when the three result frames are null.
       fperfils = null;
       fvalors = null;
       fcamins = null;
       fajuda = null;
       fquanta = null;
       cluster1 = null;
       cluster2 = null;
       fconfiguracio = null;
       // Each component is given this frame before its inicialitza call; BarraImatges, for one,
       // adds no buttons unless it has been associated first.
       this.menu.associaAmb(this);
       this.menu.inicialitza();
       this.barra.associaAmb(this);
       this.barra.setFloatable(false);
       this.barra.inicialitza();
       this.esuperior.associaAmb(this);
       this.esuperior.inicialitza(8,9);
       this.esuperior.setText(this.clust1);
       this.einferior.associaAmb(this);
       this.einferior.inicialitza(8,9);
       this.einferior.setText(this.clust2);
       this.sortida.associaAmb(this);
       this.sortida.inicialitza();
       arriba.add(menu);
       arriba.add(barra);
       parriba.add(this.esuperior);
       parriba.add(this.einferior);
       JPanel panel_inici = new JPanel(new BorderLayout());
       // Button and border texts come from the current language object, and canviaIdioma sets them
       // again after a switch.
       inici.setText(idioma.getInici());
       inici.setHorizontalTextPosition(SwingConstants.RIGHT);
       inici.setCursor(new Cursor(Cursor.HAND_CURSOR));
       inici.addActionListener(this);
       inici.setIcon(new ImageIcon(this.getClass().getResource("images/inici.gif")));
       panel_inici.add("Center", inici);
       pinici.add(panel_inici);
       columna1.add("North",parriba);
       columna1.add("South",pinici);
       this.panel_south.setBorder(BorderFactory.createTitledBorder(this.idioma.getResultat(1)));
       this.panel_south.add(sortida);
       abajo.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
       abajo.add(desktop);
       columna3.add(new JLabel("   "));
       JPanel principal = new JPanel(new BorderLayout());
       principal.add("North",arriba);
       principal.add("Center",abajo);
       principal.add("West",columna1);
       principal.add("East",columna3);
       principal.add("South",new JLabel(" "));
       // Inputs, toolbar and desktop sit above a draggable divider placed at 510 pixels, with the
       // result text below it.
       JSplitPane divisio = new JSplitPane(JSplitPane.VERTICAL_SPLIT, false, principal, panel_south);
       divisio.setDividerSize(6);
       divisio.setDividerLocation(510);
       divisio.setOneTouchExpandable(true);
       contenidor.setLayout(new BorderLayout());
       contenidor.add("Center", divisio);
       this.setVisible(true);
   }//inicio

   public URL getRuta()
   {
      return this.ruta;
   }//getRuta

   public Idioma getIdioma()
   {
      return this.idioma;
   }//getIdioma

   /**
    * Acts only on the start button. With either input empty it shows the empty-input message;
    * otherwise it clears the output and runs tractaInici under a wait cursor, restoring the
    * default cursor afterwards.
    */
   public void actionPerformed(ActionEvent evento)
   {
      if (evento.getSource() == this.inici)
         if (this.esuperior.getText().length() <= 0 ||
                  this.einferior.getText().length() <= 0)
            this.sortida.setText(this.idioma.getCadenaBuida());
         else
         {
            this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            this.sortida.setText(null);
            tractaInici();
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
         }
   }//actionPerformed

   private void tractaInici()
   {
      int i;
      JInternalFrame list[];
      // Every frame on the desktop is disposed first, help and configuration included; each
      // dispose fires internalFrameClosed, which clears the matching field and menu entry.
      list = desktop.getAllFrames();
      for (i = 0; i < list.length; i++)
         list[i].dispose();
      // Results are built only when no result frame is still referenced; otherwise tancaFinestres
      // disposes them and the method runs again, relying on internalFrameClosed having nulled the
      // three fields.
      if ((this.fperfils == null) && (this.fvalors == null) && (this.fcamins == null))
      {
         this.fperfils = new JInternalFrame(idioma.getPerfil(1),true,true,true, true);
         this.fvalors = new JInternalFrame(idioma.getTaulaDeValors(),true,true,true,true);
         this.fcamins = new JInternalFrame(idioma.getTaulaDeCamins(),true,true,true,true);
         // The upper text becomes cluster1 first, and the lower text is parsed only if that
         // succeeds, so an error shown below always comes from the first cluster that failed.
         this.transaccio = new TrAltaCluster(this.esuperior.getText());
         this.transaccio.executar();
         if (this.transaccio.resultat())
         {
            this.cluster1 = this.transaccio.getCluster();
            this.transaccio = new TrAltaCluster(this.einferior.getText());
            this.transaccio.executar();
            if (this.transaccio.resultat())
            {
               this.cluster2 = this.transaccio.getCluster();
               //Calculem els valors de la matriu corresponent
               this.mvalors = new Matriu(cluster1.getNumPerfils(),cluster2.getNumPerfils());
               this.mvalors.associaAmb(this);
               this.mvalors.calculaMatriuValors();
               this.mvalors.calculaMatriuCamins();
               //Possem els valors en la global
               this.tvalors = new JTaula(this.cluster1.getNumPerfils(), this.cluster2.getNumPerfils());
               this.tvalors.associaAmb(this);
               this.tvalors.inicialitza();
               this.tvalors.setMatriuValors(this.mvalors.getMatriuValors());
               this.tvalors.setMatriusInicials(this.mvalors.getMatriuIntraX(),this.mvalors.
                  getMatriuIntraY(),this.mvalors.getMatriuPerfilsX(),this.mvalors.getMatriuPerfilsY());
               this.tvalors.inicialitzaMatrius();
               this.tcamins = new JTaula(this.cluster1.getNumPerfils(), this.cluster2.getNumPerfils());
               this.tcamins.associaAmb(this);
               this.tcamins.inicialitza();
               this.tcamins.setMatriuCamins(this.mvalors.getMatriuCamins());
               this.tcamins.setMatriusInicials(this.mvalors.getMatriuIntraX(),this.mvalors.
                  getMatriuIntraY(),this.mvalors.getMatriuPerfilsX(),this.mvalors.getMatriuPerfilsY());
               this.tcamins.inicialitzaMatrius();
               // One profile table per cluster, shown side by side in a two-column grid inside a
               // scroll pane.
               this.tperfil1 = new JPerfil(this.cluster1);
               this.tperfil1.associaAmb(this);
               this.tperfil1.inicialitza();
               this.tperfil1.ompleTaula();
               this.tperfil2 = new JPerfil(this.cluster2);
               this.tperfil2.associaAmb(this);
               this.tperfil2.inicialitza();
               this.tperfil2.ompleTaula();
               this.fvalors.getContentPane().add(this.tvalors);
               // Frames cascade at (0,0), (20,30) and (40,60) and are sized from the desktop's
               // current size minus a margin, so the desktop must already be laid out to give
               // positive sizes.
               this.fvalors.setLocation(0,0);
               this.fvalors.setPreferredSize(new Dimension(this.desktop.getWidth() - 50, this.desktop.getHeight() - 50));
               this.fvalors.pack();
               this.fvalors.setVisible(true);
               // Registering this frame as listener is what lets internalFrameClosed clear the
               // field and the menu entry when the user closes the window.
               this.fvalors.addInternalFrameListener(this);
               this.fcamins.getContentPane().add(this.tcamins);
               this.fcamins.setLocation(20,30);
               this.fcamins.setPreferredSize(new Dimension(this.desktop.getWidth() - 50, this.desktop.getHeight() - 50));
               this.fcamins.pack();
               this.fcamins.setVisible(true);
               this.fcamins.addInternalFrameListener(this);
               JPanel aux = new JPanel(new GridLayout(0,2));
               aux.add(this.tperfil1);
               aux.add(this.tperfil2);
               JScrollPane scroll = new JScrollPane(aux);
               this.fperfils.getContentPane().add(scroll);
               this.fperfils.setLocation(40,60);
               this.fperfils.setPreferredSize(new Dimension(this.desktop.getWidth() - 50, this.desktop.getHeight() - 60));
               this.fperfils.pack();
               this.fperfils.setVisible(true);
               this.fperfils.addInternalFrameListener(this);
               this.desktop.add(this.fperfils);
               this.desktop.add(this.fcamins);
               this.desktop.add(this.fvalors);
               // These labels must match the strings internalFrameClosed removes, and the indexes
               // 0, 1 and 2 match the cases of focusFinestra.
               this.menu.afegeixItemFinestra("1 "+idioma.getPerfil(1),0);
               this.menu.afegeixItemFinestra("2 "+idioma.getTaulaDeValors(),1);
               this.menu.afegeixItemFinestra("3 "+idioma.getTaulaDeCamins(),2);
               this.menu.setTancaFinestresEnabled(true);
               this.sortida.setResultatsEnabled(true);
               this.posaImatges();
            }//if
            else
            {
               // The transaction error, if any, is shown after the position message, otherwise the
               // empty-input message. The three frames were created but never added to the
               // desktop, so the fields are reset to null to let the next run build them again.
               if (this.transaccio.getError().length() > 0)
                  this.sortida.setText(idioma.getErrorPosicio()+" "+this.transaccio.getError());
               else
                  this.sortida.setText(idioma.getCadenaBuida());
               this.fperfils = null;
               this.fvalors = null;
               this.fcamins = null;
            }
         }//if
         else
         {
            // Same handling as above, for a failure in the first cluster.
            if (this.transaccio.getError().length() > 0)
               this.sortida.setText(idioma.getErrorPosicio()+" "+this.transaccio.getError());
            else
               this.sortida.setText(idioma.getCadenaBuida());
            this.fperfils = null;
            this.fvalors = null;
            this.fcamins = null;
         }
      }//if
      else
      {
         this.tancaFinestres();
         tractaInici();
      }//else
   }//tractaInici

   /**
    * Disposes whichever result frames are open; each dispose fires internalFrameClosed, which
    * nulls its field and removes its menu item.
    */
   public void tancaFinestres()
   {
      if (this.fperfils != null)
         this.fperfils.dispose();
      if (this.fvalors != null)
         this.fvalors.dispose();
      if (this.fcamins != null)
         this.fcamins.dispose();
      this.menu.setTancaFinestresEnabled(false);
   }//tancaFinestres

   public void setTextSortida(String text)
   {
      this.sortida.setText(text);
   }//setTextSortida

   public Cluster getPrimerCluster()
   {
      return this.cluster1;
   }//getPrimerCluster

   public Cluster getSegonCluster()
   {
      return this.cluster2;
   }//getSegonCluster

   /**
    * Score setters only store the value; an existing matrix is not recalculated until the next
    * run.
    */
   public void setGap(int valor)
   {
      this.gap = valor;
   }

   public void setDobleGap(int valor)
   {
      this.doblegap = valor;
   }

   public void setMatch(int valor)
   {
      this.match = valor;
   }

   public void setMissMatch(int valor)
   {
      this.missmatch = valor;
   }

   public int getGap()
   {
      return this.gap;
   }

   public int getDobleGap()
   {
      return this.doblegap;
   }

   public int getMatch()
   {
      return this.match;
   }

   public int getMissMatch()
   {
      return this.missmatch;
   }//end getMissMatch

   /**
    * Null until the first successful run, and replaced by each later one.
    */
   public Matriu getMatriu()
   {
      return this.mvalors;
   }//end getMatriu

   private void posaImatges()
   {
      this.fperfils.setFrameIcon((new ImageIcon(this.getClass().getResource("images/perfils.gif"))));
      this.fcamins.setFrameIcon((new ImageIcon(this.getClass().getResource("images/valcam.gif"))));
      this.fvalors.setFrameIcon((new ImageIcon(this.getClass().getResource("images/valcam.gif"))));
   }//end posaImatges

   /**
    * Shows preferences panel p in a closable frame that cannot be resized or maximised, minimises
    * the other frames, and disables the preferences menu until internalFrameClosed enables it
    * again.
    */
   public void mostraConfiguracio(JPanel p)
   {
      fconfiguracio = new JInternalFrame(idioma.getPreferencies(),false,true,false);
      fconfiguracio.setFrameIcon(new ImageIcon(this.getClass().getResource("images/pref.gif")));
      fconfiguracio.getContentPane().add(p);
      fconfiguracio.pack();
      fconfiguracio.setVisible(true);
      fconfiguracio.addInternalFrameListener(this);
      JInternalFrame list[];
      int i;
      list = desktop.getAllFrames();
      // Runs before the new frame is added to the desktop, so only the older frames are minimised;
      // a vetoed minimise is printed and the loop continues.
      for (i = 0; i < list.length; i++)
      {
         try
         {
            list[i].setIcon(true);
         } catch(PropertyVetoException e) {System.out.println(e.getMessage());}
      }//end for
      desktop.add(this.fconfiguracio);
      menu.setPreferenciesEnabled(false);
   }//end mostraConfiguracio

   /**
    * A null look or lang leaves that setting alone. The look and feel is switched only when its
    * class name differs from ilook; ilook takes the new name before the switch is tried, and a
    * failure is only printed.
    */
   public void tancaConfiguracio(String look, String lang)
   {
      if ( look != null )
         if ( look.compareTo(ilook) != 0 )
         {
            this.ilook = look;
            try
            {
               UIManager.setLookAndFeel(ilook);

            } catch(Exception e) { System.out.println("Error="+e.getMessage());}
            SwingUtilities.updateComponentTreeUI(this.getContentPane());
         }//end if
      // Disposing fires internalFrameClosed, which clears fconfiguracio and enables the
      // preferences menu again.
      fconfiguracio.dispose();
      if ( lang != null )
         this.canviaIdioma(lang);
   }//end tancaConfiguracio

   /**
    * reinicialitza runs first, while the old language is still set, so the closed events remove
    * menu items by their old-language labels. lin is matched against the language names as given
    * by the current language; with no match the language stays the same, but the reset and the
    * label refresh still happen.
    */
   private void canviaIdioma(String lin)
   {
      reinicialitza();
      if ( lin.compareTo(idioma.getAngles()) == 0 )
         this.idioma = new IdiomaAngles();
      else
         if ( lin.compareTo(idioma.getAlemany()) == 0 )
            this.idioma = new IdiomaAlemany();
         else
            if ( lin.compareTo(idioma.getCastella()) == 0 )
               this.idioma = new IdiomaCastella();
            else
               if ( lin.compareTo(idioma.getCatala()) == 0 )
                  this.idioma = new IdiomaCatala();
               else
                  if ( lin.compareTo(idioma.getPortugues()) == 0 )
                     this.idioma = new IdiomaPortugues();
      this.panel_south.setBorder(BorderFactory.createTitledBorder(this.idioma.getResultat(1)));
      this.inici.setText(this.idioma.getInici());
      this.esuperior.setCanviIdioma();
      this.einferior.setCanviIdioma();
      this.sortida.setCanviIdioma();
   }//end canviaIdioma

   public void internalFrameActivated(InternalFrameEvent evento){}

   /**
    * Clears the field of whichever tracked frame closed so later code sees it as gone; result
    * frames also lose their menu entry, built with the same label as in tractaInici, and help
    * frames enable their menu item again (0 for help, 1 for about).
    */
   public void internalFrameClosed(InternalFrameEvent evento)
   {
      if ( evento.getSource() == fconfiguracio )
      {
         this.menu.setPreferenciesEnabled(true);
         this.fconfiguracio = null;
      }
      else
         if ( evento.getSource() == fperfils )
         {
            this.menu.eliminaItemFinestres("1 "+idioma.getPerfil(1));
            this.fperfils = null;
         }
         else
            if ( evento.getSource() == fvalors )
            {
               this.menu.eliminaItemFinestres("2 "+idioma.getTaulaDeValors());
               this.fvalors = null;
            }
            else
               if ( evento.getSource() == fcamins )
               {
                  this.menu.eliminaItemFinestres("3 "+idioma.getTaulaDeCamins());
                  this.fcamins = null;
               }
               else
                  if ( evento.getSource() == fajuda )
                     this.menu.setAjudaEnabled(true,0);
                  else
                     if ( evento.getSource() == fquanta )
                        this.menu.setAjudaEnabled(true,1);
   }//en internalFrameClosed

   public void internalFrameClosing(InternalFrameEvent evento){}

   public void internalFrameIconified(InternalFrameEvent evento){}

   public void internalFrameDeactivated(InternalFrameEvent evento){}

   public void internalFrameDeiconified(InternalFrameEvent evento){}

   public void internalFrameOpened(InternalFrameEvent evento){}

   /**
    * Index 0 selects profiles, 1 values and any other index paths; the chosen frame must be open.
    * A minimised frame is restored before being brought to front, and a vetoed restore is printed.
    */
   public void focusFinestra(int indexIte)
   {
      try
      {
         if ( indexIte == 0 )
         {
            if ( this.fperfils.isIcon() )
               this.fperfils.setIcon(false);
            this.fperfils.moveToFront();
         }
         else
            if ( indexIte == 1 )
            {
               if ( this.fvalors.isIcon() )
                  this.fvalors.setIcon(false);
               this.fvalors.moveToFront();
            }
            else
            {
               if ( this.fcamins.isIcon() )
                  this.fcamins.setIcon(false);
               this.fcamins.moveToFront();
            }
      } catch(PropertyVetoException pe)
        { System.out.println("Error="+pe.getMessage()); }
   }//end focusFinestra

   /**
    * Disposes every desktop frame, clears both inputs and the output, and returns menus and frame
    * and cluster fields to their start state; scores and language are kept.
    */
   public void reinicialitza()
   {
      int i;
      JInternalFrame list[];
      list = desktop.getAllFrames();
      for (i = 0; i < list.length; i++)
         list[i].dispose();
      this.esuperior.esborra();
      this.einferior.esborra();
      this.sortida.setResultatsEnabled(false);
      this.sortida.setText(null);
      this.menu.setTancaFinestresEnabled(false);
      this.menu.setPreferenciesEnabled(true);
      this.fperfils = null;
      this.fvalors = null;
      this.fcamins = null;
      this.cluster1 = null;
      this.cluster2 = null;
      this.fconfiguracio = null;
   }//end reinicialitza

   /**
    * Delegates to the paths table, so it needs a successful run first.
    */
   public void setCamiOptim(int index, int column, int image)
   {
      this.tcamins.setCamiOptim(index,column,image);
   }//end setCamiOptim

   /**
    * Asks both tables to complete their display, paths table first; both exist only after a
    * successful run.
    */
   public void actualitzaMatriu()
   {
      this.tcamins.setCompletarCamins();
      this.tvalors.setCompletarValors();
   }//end actualitzaMatriu

   /**
    * Replaces every desktop frame, results included, with the help panel. setMaximum is called
    * after the frame is on the desktop so it can size to its parent, and help menu item 0 stays
    * disabled until this frame closes.
    */
   public void setAjuda(JAjuda ajuda)
   {
      try
      {
         JInternalFrame list[];
         int i;
         list = desktop.getAllFrames();
         for (i = 0; i < list.length; i++)
            list[i].dispose();
         fajuda = new JInternalFrame(idioma.getAjuda(),true,true,true,true);
         fajuda.setFrameIcon((new ImageIcon(this.getClass().getResource("images/ajuda.gif"))));
         fajuda.getContentPane().add(ajuda);
         fajuda.pack();
         fajuda.setVisible(true);
         fajuda.addInternalFrameListener(this);
         this.desktop.add(fajuda);
         fajuda.setMaximum(true);
         this.menu.setAjudaEnabled(false,0);
      } catch(PropertyVetoException pe){ System.out.println(pe.getMessage());}
   }//end setAjuda

   /**
    * Works like setAjuda for the about panel, disabling help menu item 1 instead.
    */
   public void setQuantA(JAjuda ajuda)
   {
      try
      {
         JInternalFrame list[];
         int i;
         list = desktop.getAllFrames();
         for (i = 0; i < list.length; i++)
            list[i].dispose();
         fquanta = new JInternalFrame(idioma.getQuantA(),true,true,true,true);
         fquanta.getContentPane().add(ajuda);
         fquanta.setFrameIcon((new ImageIcon(this.getClass().getResource("images/quant.gif"))));
         fquanta.pack();
         fquanta.setVisible(true);
         fquanta.addInternalFrameListener(this);
         this.desktop.add(fquanta);
         fquanta.setMaximum(true);
         this.menu.setAjudaEnabled(false,1);
      } catch(PropertyVetoException pe){ System.out.println(pe.getMessage());}
   }//end setQuantA

   public void tanca()
   {
      this.dispose();
   }//end tanca

}//end Adn
