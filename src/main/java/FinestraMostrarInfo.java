/*
 * Shows one of three read-only HTML windows over alignment data: a cluster's sequences as a
 * character grid, the pair-wise scoring matrix of two clusters, or the weighted-average formula
 * giving the similarity of a merged cluster. Each constructor stores the fields that only one
 * iniciarFinestra method reads, so each window must be built through its matching constructor and
 * method. The matrix and formula windows also need associaAmb(TaulaSortida) to be called first,
 * because their titles come from that table's language. Buttons at the bottom open LeCA or LePA on
 * the shown sequences, or hide the window.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import leca.Adn;

import lepa.LepaADN;

public class FinestraMostrarInfo extends JFrame{
 
 	private JEditorPane jep;
 	private JScrollPane jsp;
 	private JButton tancar,bLeca, bLepa;
 
 	private ArbreAliniament arbre;
 	private TaulaSortida taula;

 	/**
 	 * Cluster shown by the sequence-grid window.
 	 */
 	private Cluster s;

 	/**
 	 * e serves the matrix window; eAnterior and eActual are the states before and after a merge
 	 * for the formula window, and eAnterior also feeds the LeCA button.
 	 */
 	private Estat e, eAnterior, eActual;
 	/**
 	 * Indices in e of the two clusters whose scoring matrix is shown.
 	 */
 	private int a,b;
 	/**
 	 * Indices in eActual of the pair whose similarity formula is shown.
 	 */
 	private int x,y;
 
 	/**
 	 * Pairs with iniciarFinestraArbre.
 	 */
 	FinestraMostrarInfo (Estat eAnterior, Cluster s) {
  		this.eAnterior = eAnterior;
  		this.s = s;
 	}
 
 	public void iniciarFinestraArbre() {
  		String inici, fi, estil, html;
  		String capcalera;
  		String trInici, trFi, tdFi;
  		String [] cel;
  		String resource;

	  	setIconImage(getToolkit().getImage(getClass().getResource("images/icono.gif")));

  		setTitle(s.getNomClusterOut());
 
  		setLocation(100,100);
	  	setBackground(Color.white);
  		getContentPane().setLayout(new BorderLayout());
  
  		jep = new JEditorPane();
  		jep.setEditable(false);
  		jep.setContentType("text/html");
  		estil="<style>FONT {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:blue;FONT-WEIGHT:bold;}";
  		estil+="TD   {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:black;FONT-WEIGHT:bold;}</style>";
  		capcalera = "<center><h2>CLUSTER: "+s.getNomClusterOut()+"</h2></center>";
  		resource=String.valueOf(getClass().getResource("lepma/images/adnbasesfons20.gif"));
  		inici="<html><head>"+estil+"</head><body align=center background="+resource+">";
  		fi="</body></html>";

		String taulaInici ="<CENTER><TABLE border=0>";
		String taulaFi = "</TABLE></CENTER>";
		trInici="<TR>";
		trFi="</TR>";
		// Rows alternate between these two background colours by sequence index.
		cel = new String [2];
		cel[0] = "<TD border=1 bgcolor=#BBFEFF align=center>";
		cel[1] = "<TD border=1 bgcolor=#7ED5FE align=center>";
		tdFi="</TD>";
 
		html = inici+capcalera+taulaInici;
		int numSeqs = s.getNumSeqs();
		int numColumnes = s.numColumnes();
  		// One table row per sequence and one cell per alignment column.
  		for (int i=0;i<numSeqs;i++) {
   			html = html+trInici;
   			for (int j=0; j<numColumnes; j++) {
    				// Each sequence must have at least numColumnes characters, or charAt throws.
    				html = html+cel[i%2]+s.getSeq(i).charAt(j)+tdFi;
   			}
   			html=html+trFi;
  		}
  		html+=taulaFi+fi;
  
  		jep.setText(html);
		jsp = new JScrollPane(jep);
		getContentPane().add("Center",jsp);

  		JPanel panel = new JPanel();

  		// LeCA needs two groups of sequences, so the button appears only for clusters holding more
  		// than one sequence.
  		if (s.getNumSeqs()>1) {
	   		bLeca = new JButton("LeCA");
	   		bLeca.setBackground(Color.lightGray);
	   		bLeca.addActionListener(new AbrirLeca());
	   		panel.add(bLeca);
  		}
 
  		tancar = new JButton();
  		tancar.setBackground(Color.lightGray);
  		tancar.addActionListener(new TancarListener());
  
  		panel.add(tancar);
 
  		getContentPane().add("South",panel);
  		tancar.setIcon(new ImageIcon(getClass().getResource("lepma/images/cleanBo.gif")));

  		// Window size grows with the grid, for example 10 columns and 3 sequences give 120+200=320
  		// by 150+105=255 pixels.
  		int ample=120+numColumnes*20;
  		int alt=150+numSeqs*35;
  		setSize(ample,alt);
  		setVisible(true);
 	}
 
 	/**
 	 * Pairs with iniciarFinestraTaulaMatriu.
 	 */
 	FinestraMostrarInfo (Estat e, int a, int b) {
  		this.e=e;
  		this.a=a;
  		this.b=b;
 	}
 
 	public void iniciarFinestraTaulaMatriu() {
  		String inici, fi, estil, html;
  		String titol;
  		String trInici, trFi, tdFi;
  		String [] cel;
  		String resource;
  
	  	setIconImage(getToolkit().getImage(getClass().getResource("images/icono.gif")));
 
  		setTitle(e.getNomClusterOut(a)+"--"+e.getNomClusterOut(b));
  		setLocation(100,100);
  		setBackground(Color.white);
  		getContentPane().setLayout(new BorderLayout());
		jep = new JEditorPane();
  		jep.setEditable(false);
  		jep.setContentType("text/html");
  		estil="<style>FONT {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:blue;FONT-WEIGHT:bold;}";
  		estil+="TD   {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:black;FONT-WEIGHT:bold;}</style>";
  		resource=String.valueOf(getClass().getResource("lepma/images/adnbasesfons20.gif"));
  		inici="<html><head>"+estil+"</head><body background="+resource+" align=center>";
  		fi="</body></html>";
  		// Reads the language through taula, which must already be set with associaAmb.
  		titol="<center><h2>"+taula.getIdioma().getMatriuValors()+"</h2><h3>"+taula.getIdioma().getAlineament()+" "+e.getNomClusterOut(a)+"--"+e.getNomClusterOut(b)+"</h3></center>";
 
  		String taulaInici ="<CENTER><TABLE border=0>";
  		String taulaFi = "</TABLE></CENTER>";
  		trInici="<TR>";
  		trFi="</TR>";
  		cel = new String [4];
  		cel[0] = "<TD border=1 bgcolor=#BBFEFF align=center WIDTH=50>";
  		cel[1] = "<TD border=1 bgcolor=#7ED5FE align=center WIDTH=50>";
  		cel[2] = "<TD border=1 bgcolor=#FAFCC4 align=center WIDTH=50>";
  		cel[3] = "<TD border=1 bgcolor=#E6FDFE align=center WIDTH=50>";
  		tdFi="</TD>";
  
  		int longClusterA = e.getLongCluster(a);
  		int longClusterB = e.getLongCluster(b);

  		html = inici+titol+taulaInici;
  		html += trInici;
  		// Header row: two blank cells over the row-label and row-0 columns, then one cell per
  		// character of sequence b.
  		html += cel[3] + tdFi + cel[3] + tdFi;
  		String seqB = e.getSeq(b);
  		for (int i=0; i<longClusterB; i++) {
			html += cel[1] + seqB.charAt(i) + tdFi; 
  		}
  		html += trFi;
  
  		String seqA = e.getSeq(a);
  		// Matrix row 0, which has no sequence-a character, so a blank label cell precedes it; it
  		// holds longClusterB+1 values, columns 0 to longClusterB.
  		String creuament = trInici; 
  		creuament += cel[3] + tdFi;
  		for (int i=1; i<longClusterB+2; i++) {
			creuament += cel[2] + e.getValor(a,b,0,i-1) + tdFi;
  		}
  		creuament += trFi;
  		html += creuament;
  		// Rows 1 to longClusterA, each labelled with character i-1 of sequence a and holding
  		// values for columns 0 to longClusterB, so the full matrix is (longClusterA+1) by
  		// (longClusterB+1).
  		for (int i=1; i<longClusterA+1; i++) {
   			String fila = trInici; 
   			fila += cel[1] + seqA.charAt(i-1) + tdFi;
			for (int j=1; j<longClusterB+2; j++) {
     				// Column 0 uses the same colour as row 0, so the border row and column stand
     				// out from the inner cells.
     				if (j==1)  	
		      			fila += cel[2] + e.getValor(a,b,i,j-1) +tdFi;
				else
					fila += cel[0] + e.getValor(a,b,i,j-1) + tdFi;
			}
			fila += trFi;
 			html += fila;
  		}

 		html += taulaFi+fi;

		jep.setText(html);
		jsp = new JScrollPane(jep);
		getContentPane().add("Center",jsp);
 
  		bLepa = new JButton("LePA");
  		bLepa.setBackground(Color.lightGray);
  		bLepa.addActionListener(new AbrirLepa());
 
		tancar = new JButton();
	  	tancar.setBackground(Color.lightGray);
  		tancar.addActionListener(new TancarListener());
 
 		JPanel panel = new JPanel();
		panel.add(bLepa);
		panel.add(tancar);

  		getContentPane().add("South",panel);

  		// Each cell is 50 pixels wide, so lengths 2 and 3 give 180+150=330 by 200+100=300 pixels.
  		int ample=180+longClusterB*50;
		int alt=200+longClusterA*50;
  		setSize(ample,alt);
  		tancar.setIcon(new ImageIcon(getClass().getResource("lepma/images/cleanBo.gif")));
  		setVisible(true);
 	}
 
 	/**
 	 * Pairs with iniciarFinestraTaulaFormula.
 	 */
 	FinestraMostrarInfo (Estat eAnterior, Estat eActual, int x, int y) {
  		this.eAnterior=eAnterior;
  		this.eActual=eActual;
  		this.x=x;
  		this.y=y;
 	}
 
 	public void iniciarFinestraTaulaFormula() {
  		int _x, _y;
  		String inici, estil, html;
  		String prefixForm, part1Form, part2Form;
  		String resultatForm;
  		String titol;
  		String taulaInici, taulaFi, trInici, trFi, tdInici, tdFi;
  		String resource;
  
  		// Maps an eActual index to eAnterior: indices at or past the old B position move up by
  		// one, for example with B=2 the index 3 becomes 4 while 1 stays 1.
  		_y=(y>=eAnterior.getB())?y+1:y;
  		_x=(x>=eAnterior.getB())?x+1:x;
  
  		int numSeqsPadreA = eAnterior.getCluster(eAnterior.getA()).getNumSeqs();
  		int numSeqsPadreB = eAnterior.getCluster(eAnterior.getB()).getNumSeqs();
 
  		prefixForm = part1Form = part2Form = "";
  		// Only a pair that includes the merged cluster A gets a formula, (simA*nA + simB*nB) / (nA
  		// + nB); for any other pair all three parts stay empty and only the result shows.
  		if (x==eAnterior.getA()) {
   			int simiA = eAnterior.getSimilitud(eAnterior.getA(),_y);
   			int simiB = eAnterior.getSimilitud(eAnterior.getB(),_y);
   			prefixForm = "s("+eActual.getNomClusterOut(x)+","+eActual.getNomClusterOut(y)+") = ";
   			part1Form = "( "+simiA+"*"+numSeqsPadreA+" ) + ( "+simiB+"*"+numSeqsPadreB+" )";
   			part2Form = numSeqsPadreA+" + "+numSeqsPadreB;
  		}
  		else
		 	if (y==eAnterior.getA()) {
    				// Same formula with x and y swapped, so the merged cluster is always named
    				// first.
    				int simiA = eAnterior.getSimilitud(_x,eAnterior.getA());
    				int simiB = eAnterior.getSimilitud(_x,eAnterior.getB());
				prefixForm = "s("+eActual.getNomClusterOut(y)+","+eActual.getNomClusterOut(x)+") = ";
    				part1Form = "( "+simiA+"*"+numSeqsPadreA+" ) + ( "+simiB+"*"+numSeqsPadreB+" )";
    				part2Form = numSeqsPadreA+" + "+numSeqsPadreB;
   		}
  
  		// The shown result is read from eActual rather than computed here.
  		resultatForm = " = "+eActual.getSimilitud(x,y);

  		setIconImage(getToolkit().getImage(getClass().getResource("images/icono.gif")));
		setTitle(taula.getIdioma().getCalculSimilitud()+eActual.getNomClusterOut(x)+" -- "+eActual.getNomClusterOut(y));
  		setLocation(100,100);
  		setBackground(Color.white);
  		getContentPane().setLayout(new BorderLayout());
  		jep = new JEditorPane();
  		jep.setEditable(false);
  		jep.setContentType("text/html");
  		estil="<style>FONT {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:blue;FONT-WEIGHT:bold;}";
  		estil+="TD   {FONT-FAMILY: Verdana,Helvetica; FONT-SIZE: 10px;COLOR:black;FONT-WEIGHT:bold;}</style>";
  		resource=String.valueOf(getClass().getResource("lepma/images/adnbasesfons20.gif"));
  		inici="<html><head>"+estil+"</head><body background="+resource+">";
		titol="<center><h2>"+taula.getIdioma().getCalculSimilitud()+"</h2><h3> "+eActual.getNomClusterOut(x)+" -- "+eActual.getNomClusterOut(y)+"</h3></center>";
  		taulaInici="<CENTER><TABLE border=0 CELLSPACING=0 CELLPADDING=0>";
  		taulaFi = "</TABLE></CENTER>";
  		trInici="<TR>";
  		trFi="</TR>";
  		tdInici="<TD border=0 align=center>";
  		tdFi="</TD>";

  		String fila1, fila2, fila3;
  		html = inici+titol+"<br>";
 		resource=String.valueOf(getClass().getResource("lepma/images/formula.gif"));
  		html = html+"<IMG SRC="+resource+" ALT=formula>";
  		html += "<BR>";
  		// Three table rows lay out the fraction: numerator on top, the prefix, a line image and
  		// the result in the middle, and the denominator below.
  		fila1 = trInici+tdInici+tdFi+tdInici+part1Form+tdFi+tdInici+tdFi+trFi;
  		resource=String.valueOf(getClass().getResource("lepma/images/linia.gif")); 
  		fila2 = trInici+tdInici+prefixForm+tdFi+tdInici+"<IMG SRC="+resource+" ALT=linia>"+tdFi+tdInici+resultatForm+tdFi+trFi;
  		fila3 = trInici+tdInici+tdFi+tdInici+part2Form+tdFi+tdInici+tdFi+trFi;
  		html += taulaInici+fila1+fila2+fila3+taulaFi;


		jep.setText(html);
		jsp = new JScrollPane(jep);
		getContentPane().add("Center",jsp);

  		tancar = new JButton();
  		tancar.setBackground(Color.lightGray);
  		tancar.addActionListener(new TancarListener());
		  
  		JPanel panel = new JPanel();
  		panel.add(tancar);
  		getContentPane().add("South",panel);

  		setSize(500,400);
  		tancar.setIcon(new ImageIcon(getClass().getResource("lepma/images/cleanBo.gif")));
  		setVisible(true);
 	}
 
 	public void associaAmb(ArbreAliniament arbre) {
  		this.arbre = arbre;
 	}
 
 	/**
 	 * Supplies the language used by the matrix and formula windows.
 	 */
 	public void associaAmb(TaulaSortida taula) {
  		this.taula = taula;
 	}
 
 	/**
 	 * Hides the window; its contents stay built.
 	 */
 	private void cerrar() {
  		setVisible(false);
 	}
 
 	private class TancarListener implements ActionListener {
  		public void actionPerformed (ActionEvent e) {
   			cerrar();	
  		}
 	}
 
 	private class AbrirLeca implements ActionListener {

		Adn leca;
		Cluster clusterA,clusterB;
		String[] seqsA, seqsB;
 
  		public void actionPerformed (ActionEvent e) {
   			// Opens LeCA on the sequences of the previous state's clusters A and B.
   			if (eAnterior!=null) {
				seqsA=eAnterior.getSeqsCluster(eAnterior.getA());
    				seqsB=eAnterior.getSeqsCluster(eAnterior.getB());
				leca= new Adn(seqsA,seqsB);
   			}
  		}
 	}
 
 	private class AbrirLepa implements ActionListener {
		LepaADN lepa;
 
  		public void actionPerformed (ActionEvent event) {
   			// Opens LePA on the two sequences whose matrix is shown.
   			lepa=new LepaADN(e.getSeq(a),e.getSeq(b));
  		}
	}
}
