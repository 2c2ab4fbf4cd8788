/*
 * Builds and drives the main window. The constructor stacks an input area (options, data entry,
 * input buttons) over an output area (control buttons, results) in a fixed vertical split, and
 * links each panel back to this frame. inici copies the sequences and scoring values from the
 * input panel, runs a new Amprograma and hands its states to the output panel, while the progress
 * bar moves through 15, 95 and 100. The panels reach this shared data, and each other, through the
 * frame's getters and forwarding methods. repetir and nou return the window to input mode, and nou
 * also clears the entered data.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;


public class Lepma extends JFrame
{
    /**
     * The user cannot drag this divider. Code moves it between 130 (input area open) and 22 (input
     * area collapsed).
     */
    private JSplitPane principal;
    private Opcions opcions;
    private BotonsEntrada botonsEntrada;
    private AmproEntradaDades entradaDades;
    private BotonsControl botonsControl;
    private AmproSortidaDades sortidaDades;
    private Amprograma programa;
    /**
     * Filled by a successful inici and indexed by getEstat. It stays null until then.
     */
    private Estat[] vestats;
    private Idioma idioma;
    /**
     * Each holds at most one open window, so obrirHelp, obrirAbout and windowClosing can dispose
     * it.
     */
    Help he;
    About ab;
    private URL path;

    /**
     * Scoring values copied from the input panel at each successful inici.
     */
    private int gap, doblegap, match, missmatch;

    private String[] noms, seqs;

    private int numseqs;

    private int pasActual;

    /**
     * Set to numseqs by a successful inici and reset to 0 by repetir.
     */
    private int pasMax;


    public Lepma()
    {
        super("L e p M A");
        setIconImage(getToolkit().getImage(this.getClass().getResource("images/icono.gif")));

        setBounds(50, 50, 760, 652);
        // Closing the main window also disposes any open Help or About window, so they do not
        // outlive it.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                if (he != null) he.dispose();
                if (ab != null) ab.dispose();
                dispose();
            }
        });

        // Set before any panel is created, so getIdioma already returns a language while they are
        // built.
        idioma = new IdiomaAngles();


        principal = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        principal.setBorder(BorderFactory.createLineBorder(Color.black));
        principal.setEnabled(false);

        JPanel pnl = new JPanel();
        pnl.setLayout(new BorderLayout());

        opcions = new Opcions();
        // Each panel is linked to the frame before it is built. Every panel below follows the same
        // order.
        opcions.associaAmb(this);
        opcions.mostra();
        pnl.add(BorderLayout.NORTH, opcions);

        entradaDades = new AmproEntradaDades();
        entradaDades.associaAmb(this);
        entradaDades.construir();
        pnl.add(BorderLayout.CENTER, entradaDades);

        botonsEntrada = new BotonsEntrada();
        botonsEntrada.associaAmb(this);
        botonsEntrada.construir();
        pnl.add(BorderLayout.EAST, botonsEntrada);

        principal.setTopComponent(pnl);

        pnl = new JPanel();
        pnl.setLayout(new BorderLayout());

        botonsControl = new BotonsControl();
        botonsControl.associaAmb(this);
        botonsControl.construir();
        pnl.add(BorderLayout.WEST, botonsControl);

        sortidaDades = new AmproSortidaDades();
        sortidaDades.associaAmb(this);
        sortidaDades.construir();
        pnl.add(BorderLayout.CENTER, sortidaDades);

        principal.setBottomComponent(pnl);

        principal.setDividerLocation(130);

        getContentPane().add(principal);

        this.setVisible(true);
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponents(g);
    }

    /**
     * Runs one alignment if the input panel accepts its data. Otherwise it resets the progress bar
     * and the output and control panels.
     */
    public void inici()
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if (entradaDades.inici())
        {
            numseqs = entradaDades.getNumSeqs();
            noms = entradaDades.getNoms();
            seqs = entradaDades.getSeqs();

            gap = entradaDades.getGap();
            doblegap = entradaDades.getDobleGap();
            match = entradaDades.getMatch();
            missmatch = entradaDades.getMissmatch();

			// pasMax becomes the number of sequences and is exposed through getPasMax.
			pasMax = numseqs;
			pasActual = 0;
			setProgress(15);

           	// Examples stay disabled while results are shown. repetir enables them again.
           	opcions.setExemplesEnabled(false);

            // A new program runs on every call. Since the fields above are copied first, anything
            // it reads through this frame's getters already reflects the current input.
            programa = new Amprograma();
            programa.associaAmb(this);
            programa.executar();
            setProgress(95);

            vestats = programa.getVestats();

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            sortidaDades.inici();
            setProgress(100);

        }
        else
        {
			// The input was rejected. The input panel keeps what was typed so the user can correct
			// it.
			setProgress(0);
            sortidaDades.repetir();
            botonsControl.repetir();

            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Returns to input mode and reopens the divider, but keeps the entered data and leaves the
     * control buttons as they are.
     */
    public void repetir()
    {
        pasActual = 0;
        pasMax = 0;
    	principal.setDividerLocation(130);
    	opcions.setExemplesEnabled(true);
    	botonsEntrada.repetir();
    	entradaDades.repetir();
    	sortidaDades.repetir();
    }

    /**
     * Unlike repetir, also resets the control buttons and empties the input panel.
     */
    public void nou()
    {
    	repetir();
    	botonsControl.repetir();
    	entradaDades.clean();
    }

    public void obrirHelp()
    {
    	// A new window on every call; the previous one is disposed, so the field keeps the only one
    	// and windowClosing can dispose it.
    	if (he != null) he.dispose();
    	he = new Help();
      	he.associaAmb(this);
      	he.construir();
    }

    /**
     * Same single-window pattern as obrirHelp.
     */
    public void obrirAbout()
    {
    	if (ab != null) ab.dispose();
    	ab = new About();
      	ab.associaAmb(this);
      	ab.construir();
    }


    public void setExemple(String exemple)
    {
        entradaDades.setExemple(exemple);
    }

    public void setNextEnabled(boolean valor)
    {
        botonsControl.setNextEnabled(valor);
    }

    public void setFinishEnabled(boolean valor)
    {
        botonsControl.setFinishEnabled(valor);
    }

    public void setCleanEnabled(boolean valor)
    {
        botonsEntrada.setCleanEnabled(valor);
    }

    public void cleanEntradaDades()
    {
    	entradaDades.clean();
    }

    public void seguent()
    {
        sortidaDades.seguent();
    }

    public void finish()
    {
        sortidaDades.finish();
    }

    public void pujarDivisor()
    {
    	principal.setDividerLocation(22);
    }

    public void baixarDivisor()
    {
    	principal.setDividerLocation(130);
    }

    /**
     * After swapping the language object, the options, input buttons, data entry and control
     * buttons are told to refresh their text.
     */
    public void setIdioma(String i)
    {
    	if (i == "angles")  idioma = new IdiomaAngles();
    	if (i == "catala") idioma = new IdiomaCatala();
    	if (i == "castellano")  idioma = new IdiomaCastellano();

    	opcions.canviIdioma();
    	botonsEntrada.canviIdioma();
    	entradaDades.canviIdioma();
    	botonsControl.canviIdioma();
    }

    /**
     * Progress is shown by the input buttons panel.
     */
    public void setProgress(int valor)
    {
        botonsEntrada.setProgress(valor);
    }


    public Idioma getIdioma()
    {
    	return idioma;
    }

    /**
     * Valid only after a successful inici. Before that vestats is null, and an index outside the
     * program's states throws.
     */
    public Estat getEstat(int i)
    {
        return vestats[i];
    }

    public int getPasMax()
    {
        return pasMax;
    }

    /**
     * The arrays are returned as held, so callers share them with this frame.
     */
    public String[] getNoms()
    {
        return noms;
    }

    public String[] getSeqs()
    {
        return seqs;
    }

    public int getGap()
    {
        return gap;
    }

    public int getDobleGap()
    {
        return doblegap;
    }

    public int getMatch()
    {
        return match;
    }

    public int getMissMatch()
    {
        return missmatch;
    }

     public URL getPath()
    {
        return path;
    }
}
