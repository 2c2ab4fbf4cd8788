package leca;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

/**
 * Classe que es defineixen en aquest applet.
 *
 */
public class JTaula extends JPanel implements ActionListener {

    private Taula intra_x,intra_y,init,init_x,init_y,cap_y,cap_x,perfils_x,perfils_y,aux1,aux2,aux3;
    private Taula valors;
    private int min_width_x = 31; 
    private int min_width_y = 31; 
    private int min_width_y1 = 31; 
    private int min = 31; 
    private JButton completar,diagonal;
    private int matriu[][];
    private String matriuCamins[][]; 
    private int mIntraX[];
    private int mIntraY[];
    private int  mPerfilsX[][];
    private int  mPerfilsY[][];
    private int files,columnes;
    private int iDiagonal;
    private boolean diagonal_fin = false;
    private Adn adn;
   
    /**
     * f and c count the cells shown in the value grid. files and columnes are one larger, because
     * row 0 and column 0 of the matrices hold the initial scores shown in init, init_x and init_y.
     * For f=3 and c=4, matriu must be at least 4x5.
     */
    public JTaula(int f,int c) {
	   iDiagonal =1;
       aux1 = new Taula(7,1);
       aux2 = new Taula(6,5);
       aux3 = new Taula(1,1);

       cap_x = new Taula(5,1); 
       cap_y = new Taula(1,5);
       init =  new Taula(1,1);
       init_x = new Taula(1,c); 
       init_y = new Taula(f,1);
       perfils_x = new Taula(5,c);
       perfils_y = new Taula(f,5);
       intra_x = new Taula(1,c);
       intra_y = new Taula(f,1);
       valors = new Taula(f,c); 

       aux1.associaAmb(this);
       aux2.associaAmb(this);
       aux3.associaAmb(this);

       cap_x.associaAmb(this);
       cap_y.associaAmb(this);
       init.associaAmb(this);
       init_x.associaAmb(this);
       init_y.associaAmb(this);
       perfils_x.associaAmb(this);
       intra_x.associaAmb(this);
       intra_y.associaAmb(this);
       valors.associaAmb(this);  
       
       // The header order A, C, G, T, GAP fixes the five rows of perfils_x and the five columns of
       // perfils_y filled in inicialitzaMatrius.
       Object cap[]={"A","C","G","T","GAP"};

       //set opaque
       aux1.setOpaque(false); 
       aux2.setOpaque(false); 
       aux3.setOpaque(false);
 
       aux1.setShowGrid(false);
       aux2.setShowGrid(false);
       aux3.setShowGrid(false);


       cap_x.setBackground(Color.green);
       cap_y.setBackground(Color.green);
       valors.setBackground(Color.white);
       init.setBackground(Color.orange);
       init_x.setBackground(Color.orange);
       init_y.setBackground(Color.orange);
       intra_x.setBackground(Color.red);
       intra_y.setBackground(Color.red);
       perfils_x.setBackground(Color.yellow);
       perfils_y.setBackground(Color.yellow);
       for (int i=0;i<5;i++) {

           cap_x.setValueAt(cap[i],i,0);
           cap_y.setValueAt(cap[i],0,i);

       } 
    
       // Only one of matriu and matriuCamins is non-null at a time. actionPerformed uses that to
       // choose between the numeric mode and the path-icon mode.
       matriu=null;

       matriuCamins=null;
       files=f+1;
       columnes=c+1;
    }
    /**
     * Aquest mètode associa l'applet amb una referencia a aquest
     * @param a  El programa.
     */
    public void associaAmb(Adn a) {
     adn =a;
    }
    /**
     * Inicialitza els components del panell principal
     *
     */
    public void inicialitza()
    {  
      // With no Adn associated nothing is built, so associaAmb must be called before this.
      if (adn!=null) {
       JPanel joint_aux1 = new JPanel(new BorderLayout());
       JPanel joint_aux2 = new JPanel(new BorderLayout());
       JPanel joint_aux3 = new JPanel(new BorderLayout());
       JPanel joint_aux4 = new JPanel(new BorderLayout());
       JPanel joint_aux5 = new JPanel(new BorderLayout());
       JPanel joint_nord = new JPanel(new BorderLayout());
       JPanel joint_sud_1= new JPanel(new BorderLayout());
       JPanel joint_sud_2 = new JPanel(new BorderLayout());
       // The button labels come from the Adn language object.
       completar = new JButton(adn.getIdioma().getCompletar());
       diagonal = new JButton(adn.getIdioma().getDiagonal());
       completar.setCursor(new Cursor(Cursor.HAND_CURSOR));
       diagonal.setCursor(new Cursor(Cursor.HAND_CURSOR));
 
       joint_nord.add(BorderLayout.NORTH,aux2);
       joint_nord.add(BorderLayout.SOUTH,cap_y);
       joint_aux1.add(BorderLayout.WEST,aux1);
       joint_aux1.add(BorderLayout.CENTER,joint_nord);
       joint_aux2.add(BorderLayout.WEST,aux3);
       joint_aux2.add(BorderLayout.CENTER,intra_x); 
       joint_aux3.add(BorderLayout.WEST,cap_x);
       joint_aux3.add(BorderLayout.CENTER,perfils_x); 
       joint_aux4.add(BorderLayout.WEST,init);
       joint_aux4.add(BorderLayout.CENTER,init_x);
       joint_aux5.add(BorderLayout.NORTH,joint_aux2);
       joint_aux5.add(BorderLayout.CENTER,joint_aux3);
       joint_aux5.add(BorderLayout.SOUTH,joint_aux4);
       joint_sud_1.add(BorderLayout.WEST,init_y);
       joint_sud_1.add(BorderLayout.CENTER,valors);
       joint_sud_2.add(BorderLayout.WEST,intra_y);
       joint_sud_2.add(BorderLayout.CENTER,perfils_y);
       JPanel joint_centre_1=new JPanel(new BorderLayout());
       JPanel joint_sud_3=new JPanel(new BorderLayout());

       joint_centre_1.add(BorderLayout.WEST,joint_aux1);
       joint_centre_1.add(BorderLayout.CENTER,joint_aux5);
       joint_sud_3.add(BorderLayout.WEST,joint_sud_2);
       joint_sud_3.add(BorderLayout.CENTER,joint_sud_1);
          
       JPanel joint_pare= new JPanel(new BorderLayout());
       joint_pare.add(BorderLayout.CENTER,joint_centre_1);
       joint_pare.add(BorderLayout.SOUTH,joint_sud_3);
       //Contenidor
       JPanel panell_llistats= new JPanel();
       //Titol
       panell_llistats.setBorder(BorderFactory.createTitledBorder
				  (new EtchedBorder(EtchedBorder.LOWERED,
						    Color.lightGray,
						    Color.black)));
        panell_llistats.add(joint_pare);
        JScrollPane scroll = new JScrollPane(panell_llistats);
	JPanel panell_sud = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        panell_sud.add(completar);
        panell_sud.add(diagonal);
	
	setLayout(new BorderLayout());
        add(BorderLayout.CENTER,scroll);
        add(BorderLayout.SOUTH,panell_sud);
        completar.addActionListener(this);
        diagonal.addActionListener(this);
      }
    }                	
    /**
     * Inicialitza la matriu de valors
     * @param  m Matriu de valors.
     */
    public void setMatriuValors(int m[][]) {
    // Setting the numeric matrix drops the path matrix, which switches the buttons to numeric
    // mode.
    matriuCamins=null;
    matriu=m;
    }

    public void setMatriuCamins(String m[][]) {
    // Setting the path matrix drops the numeric matrix, which switches the buttons to path mode.
    matriu=null;
    matriuCamins=m;
    }

    public void setMatriusInicials(int intraX[],int intraY[], int perfilsX[][], int perfilsY[][]) {
     mIntraX=intraX; 
     mIntraY=intraY;
     mPerfilsX=perfilsX;
     mPerfilsY=perfilsY;
    }
    /**
     * Inicialitza les matrius
     * 
     */
    public void inicialitzaMatrius() {
      // Column width is about 10 px per character, with 31 px as the minimum. A cell showing
      // "-120" (4 characters) widens the column to 40 px.
      for(int i=0;i<mIntraX.length;i++) {
       intra_x.setValueAt(aCadena(mIntraX[i]),0,i);
       min_width_x=Math.max(aCadena(mIntraX[i]).length()*10,min_width_x);
      }

      for(int i=0;i<mIntraY.length;i++) {
       intra_y.setValueAt(aCadena(mIntraY[i]),i,0); 
       min_width_y1=Math.max(aCadena(mIntraY[i]).length()*10,min_width_y1);
      }

      // mPerfilsX must have at least 5 rows and mIntraX.length columns; mPerfilsY must have 5
      // columns.
      for(int i=0;i<5;i++) {
  	  for(int j=0;j<mIntraX.length;j++) {
           perfils_x.setValueAt(aCadena(mPerfilsX[i][j]),i,j);
           min_width_x=Math.max(aCadena(mPerfilsX[i][j]).length()*10,min_width_x);
          }
      }    
   
      for(int i=0;i<mIntraY.length;i++) {
  	  for(int j=0;j<5;j++) {
           perfils_y.setValueAt(aCadena(mPerfilsY[i][j]),i,j);
           min_width_y1=Math.max(aCadena(mPerfilsY[i][j]).length()*10,min_width_y1);
          }
      }
      if (matriu!=null) {        
       init.setValor(aCadena(matriu[0][0]),0,0);
       for(int i=0;i<files-1;i++) {
        for(int l=0;l<columnes-1;l++) {
         init_x.setValueAt(aCadena(matriu[0][l+1]),0,l);     
         init_y.setValueAt(aCadena(matriu[i+1][0]),i,0);
         // The widths are measured over the inner values even though valors is still empty, so
         // later reveals do not need to resize.
         min_width_x=Math.max(aCadena(matriu[i+1][l+1]).length()*10,min_width_x);
         }
       }
      } 
      if (matriuCamins!=null) {
      // Path cells are 31x31 icons, so any width grown from the numbers is reset to the icon size.
      min_width_x=31; 
      min_width_y=31; 
      min_width_y1=31; 
      init.setValueAt(creaImatge(matriuCamins[0][0],"0000FF","FFCC00"),0,0);
      for(int i=0;i<files-1;i++) {
       for(int l=0;l<columnes-1;l++) {
        init_x.setValueAt(creaImatge(matriuCamins[0][l+1],"0000FF","FFCC00"),0,l); //blau i groc  .
        init_y.setValueAt(creaImatge(matriuCamins[i+1][0],"0000FF","FFCC00"),i,0);
       }
      }      
     } 
     // This must run after the widths are computed; it applies them along with the 31 px row
     // height.
     redimensionaColumnes();
    }
    /**
     * Aquest mètode es crida cada vegada que es clica un botó.
     * Segons el botó premut es crida a un mètode o a un altre.
     * @param Event Event de l'acció. 
     */
    public void actionPerformed(ActionEvent event) {
      if (event.getSource()==completar) {
       if (matriu!=null && matriuCamins==null) {
        setCompletarValors();
       } else {
	    setCompletarCamins(); //completar els camins
	  } 
       redimensionaColumnes();
      } else if (event.getSource()==diagonal) {
       if (matriu!=null && matriuCamins==null) {
        setDiagonalValors();
       } else {
        setDiagonalCamins();
       }
      } 
    }
    /**
     * Aquest mètode completa tota la matriu de valors.
     */

    public void setCompletarValors() {
     init.setValueAt(aCadena(matriu[0][0]),0,0); 
     for(int i=0;i<files-1;i++) {
      for(int l=0;l<columnes-1;l++) {
       init_x.setValueAt(aCadena(matriu[0][l+1]),0,l);
       valors.setValueAt(aCadena(matriu[i+1][l+1]),i,l);
       init_y.setValueAt(aCadena(matriu[i+1][0]),i,0);
       min_width_x=Math.max(aCadena(matriu[i+1][l+1]).length()*10,min_width_x);
       }
     }
     // This stops the diagonal button from revealing anything more after the whole grid is shown.
     diagonal_fin=true;
    }

    /**
     * Aquest mètode insereix els indicadors als moviments dins de la matriu de camins.
     */
    public void setCompletarCamins() {
      init.setValueAt(creaImatge(matriuCamins[0][0],"0000FF","FFCC00"),0,0);
      for(int i=0;i<files-1;i++) {
       for(int l=0;l<columnes-1;l++) {
        init_x.setValueAt(creaImatge(matriuCamins[0][l+1],"0000FF","FFCC00"),0,l); //blau i groc  
        init_y.setValueAt(creaImatge(matriuCamins[i+1][0],"0000FF","FFCC00"),i,0);
        valors.setValueAt(creaImatge(matriuCamins[i+1][l+1],"0000FF","FFFFFF"),i,l); //blau i blanc
      }
     }
     // Icons are 31 px wide, so the numeric width does not apply here.
     min_width_x=31;        
     redimensionaColumnes();
     diagonal_fin=true;
    }
    /*
     * Aquest mètode retorna una referencia al primer cluster
     */
    public Cluster getPrimerCluster() {
      return adn.getPrimerCluster();
    }
    /*
     * Aquest mètode retorna una referencia al segon cluster
     */
    public Cluster getSegonCluster() {
      return adn.getSegonCluster();
    }
    /**
     * Aquest mètode completarà la matriu de valors per diagonals.
     */
    public void setDiagonalValors() {
     // Each click reveals every cell with row+column < iDiagonal. For iDiagonal=3 that is (0,0),
     // (0,1), (0,2), (1,0), (1,1) and (2,0). The bounds test skips cells beyond the grid.
     if (!diagonal_fin) {	 
      int i=0;
      int diagonal=iDiagonal;
      while (i<iDiagonal) {
       for (int k=0;k<diagonal;k++) {
        if (i<files-1 && k<columnes -1) {
         valors.setValor(aCadena(matriu[i+1][k+1]),i,k);     
        }
       }
       i++;
       diagonal--;
      }
      iDiagonal = iDiagonal +1;
      // The stop threshold is the cell count. For a 3x4 grid that is 12, while the last
      // anti-diagonal is already shown at iDiagonal=6.
      if (iDiagonal>(files-1)*(columnes-1)) {
       diagonal_fin=true;
      }
     }
    }
    /**
     * Aquest mètode completarà la matriu de camins per diagonals.
     */
    public void setDiagonalCamins() { 
     min_width_x=31;        
     // Row heights are reapplied on every click so the 31 px icons fit even when
     // redimensionaColumnes has not run.
     init.setRowHeight(31);
     init_x.setRowHeight(31);
     cap_y.setRowHeight(31);
     init_y.setRowHeight(31);
     intra_y.setRowHeight(31);
     perfils_y.setRowHeight(31);
     valors.setRowHeight(31);
     if (!diagonal_fin) {	 
      int i=0;
      int diagonal=iDiagonal;
      while (i<iDiagonal) {
       for (int k=0;k<diagonal;k++) {
        if (i<files-1 && k<columnes -1) {
         // k == diagonal-1 picks the cell on the newest anti-diagonal.
         if (k==diagonal -1) {
          // Clearing the first three characters, the child strokes, draws frontier cells without
          // links to cells not yet revealed. The codes must be at least 6 characters long, which
          // creaImatge requires.
          char cars[] = matriuCamins[i+1][k+1].toCharArray();
          for(int l=0;l<3;l++) {
           cars[l]='0'; // buidar els fills de l'element final de la diagonal
          }
         valors.setValor(creaImatge(String.valueOf(cars),"0000FF","FFFFFF"),i,k);
         } else { 
          valors.setValor(creaImatge(matriuCamins[i+1][k+1],"0000FF","FFFFFF"),i,k);
         }
	    }
       }
       i++;
       diagonal--;
      }
      iDiagonal = iDiagonal +1;
      if (iDiagonal>(files-1)*(columnes-1)) {
       diagonal_fin=true;
      }
     }
    }
    /**
     * Aquest mètode retorna una imatge que es defineix en un array de String. 
     * Generada per al color de fons de la matriu de dibuix.
     */
    public ImageIcon getImatgeNull() {
     // "333333" holds no '1' or '2', so every stroke and the background are drawn in white. The
     // centre pixel keeps its previous colour.
     return creaImatge("333333","FFFFFF","FFFFFF");
    }
    /**
     * Aquest mètode retorna una ImageIcon info en un array de String des d'un codi que segueix la notació acordada.
     * @param codi en una notació acordada.
     * @param color1 representa el color del traç quan està incident en un moviment optim
     * @param color2 representa el color del traç quan no està incident en un moviment optim
     */
    private ImageIcon creaImatge(String codi,String color1, String color2) {    
     // codi needs at least 6 characters. Positions 0 to 2 are the child strokes (diagonal,
     // horizontal, vertical) and positions 3 to 5 are the parent strokes. '1' selects color1, '2'
     // selects red and any other character selects color2.
     char cars[]= codi.toCharArray(); 
     if (cars[0]=='1') { // es diagonal
      setFillDiagonal(color1);
     } else if (cars[0]=='2') {
      setFillDiagonal("FF0000");
     } else {
      setFillDiagonal(color2);
     }
     if (cars[1]=='1') { // directa horitzontal
      setFillHoritzontal(color1);
     } else if (cars[1]=='2') {
      setFillHoritzontal("FF0000");
     } else {
      setFillHoritzontal(color2);
     } 
     if (cars[2]=='1') { // directa vertical
      setFillVertical(color1);
     }  else if (cars[2]=='2') {
      setFillVertical("FF0000");
     } else {
      setFillVertical(color2);
     }
     if (cars[3]=='1') { // diagonal
      setPareDiagonal(color1);
     } else if (cars[3]=='2') {
      setPareDiagonal("FF0000");
     } else {
      setPareDiagonal(color2);
     }
     if (cars[4]=='1') { // directa horitzontal
      setPareHoritzontal(color1);
     } else if (cars[4]=='2') {
      setPareHoritzontal("FF0000");
     } else {
      setPareHoritzontal(color2);
     }
     if (cars[5]=='1') { // directa vertical
      setPareVertical(color1);
     } else if (cars[5]=='2') {
      setPareVertical("FF0000");
     } else {
      setPareVertical(color2);
     }
     setFons(color2);
     // The centre pixel takes a stroke's colour only when a child and a parent stroke share the
     // same mark; otherwise it is grey.
     if ((cars[0]=='1' || cars[1]=='1' ||  cars[2]=='1') && (cars[3]=='1' || cars[4]=='1'||  cars[5]=='1')) { //cas continu ^>
      image_Xpm[10] = "* c #" + color1; // punt central
     } else  if ((cars[0]=='2' || cars[1]=='2' ||  cars[2]=='2') && (cars[3]=='2' || cars[4]=='2'||  cars[5]=='2')) { //cas continu <>
      image_Xpm[10] = "* c #FF0000"; // punt central
     } else {
      image_Xpm[10] = "* c #A0A0A0"; // punt central
     }
     // The palette entries in image_Xpm are overwritten in place, so one icon must be fully built
     // before the next call starts.
     return new ImageIcon(createImage(new XImageSource(image_Xpm)));
    }
    /**
     * Aquest mètode marca el fill de un fitxer que ha estat marcat ho amb un 2. Esta marcat per incidir
     * en un camins optims.
     * @param fila fila en la que es troba el fill
     * @param columna coluna en la que es troba el fill.
     * @param num posició en que es troba el fill. 
     */
    public void setCamiOptim(int fila,int columna, int num) {
     // Marking position num with '2' makes creaImatge draw that stroke in red. num must be below
     // the code length.
     char cars[] = matriuCamins[fila][columna].toCharArray();
     cars[num]='2';
     String codi = new String();
     // The result holds the same characters as cars, in order.
     for (int i=0;i<cars.length;i++) {
      codi = codi + cars[i];
     }
     matriuCamins[fila][columna]=codi;
    }
    /**
     * Aquest mètode rep un String que cont un color codificat. Per establir el color de 
     * el traç.
     * @param color color en que es dibuixar el traç associat al tipus de traç.
     */
    public void setFillDiagonal(String color) {
      // '=' is the lower-right diagonal of the icon.
      image_Xpm[1] = "= c #" + color; 		   
    }

    public void setFillHoritzontal(String color) {
      // '_' is the right half of the horizontal line.
      image_Xpm[2] = "_ c #" + color; 		   
    }

    public void setFillVertical(String color) {
      // '^' is the lower half of the vertical line.
      image_Xpm[3] = "^ c #" + color; 		   
    }

    public void setPareDiagonal(String color) {
      // The space character is the upper-left diagonal.
      image_Xpm[4] = "  c #" + color; 		   
    }

    public void setPareHoritzontal(String color) {
      // '-' is the left half of the horizontal line.
      image_Xpm[5] = "- c #" + color; 		   
    }

    public void setPareVertical(String color) {
      // ',' is the upper half of the vertical line.
      image_Xpm[6] = ", c #" + color; 		   
    }

    /**
     * '~', '`' and '.' are the two unused anti-diagonal strokes and the background. Giving them
     * one colour hides those strokes.
     */
    public void setFons(String color) {
      image_Xpm[7] = "~ c #" + color;
      image_Xpm[8] = "` c #" + color;
      image_Xpm[9] = ". c #" + color;
    }
    /**
     * Array de Strings de la icona basada en un arxiu xpm.
     */
    private String image_Xpm[] = {
	"31 31 10 1", // amplada 31 x alcada 31, 10 colors i 1 caracter per pixel.
	"= c #FF0000",
	"_ c #00FFFF",
	"^ c #FF00FF",
	"  c #000000", 
	"- c #FFFFFF",
	", c #0000FF",
	"~ c #FFFF00",
	"` c #00FF00", 
	". c #C0C0C0",
	"* c #A0A0A0", 
        // icona
    " ..............,..............`",
    ". .............,.............`.",
    ".. ............,............`..",
    "... ...........,...........`...",
    ".... ..........,..........`....",
    "..... .........,.........`.....",
    "...... ........,........`......",
    "....... .......,.......`.......",
    "........ ......,......`........",
    "......... .....,.....`.........",
    ".......... ....,....`..........",
    "........... ...,...`...........",
    "............ ..,..`............",
    "............. .,.`.............",
    ".............. ,`..............",
    "---------------*_______________",
    "..............~^=..............",
    ".............~.^.=.............",
    "............~..^..=............",
    "...........~...^...=...........",
    "..........~....^....=..........",
    ".........~.....^.....=.........",
    "........~......^......=........",
    ".......~.......^.......=.......",
    "......~........^........=......",
    ".....~.........^.........=.....",
    "....~..........^..........=....",
    "...~...........^...........=...",
    "..~............^............=..",
    ".~.............^.............=.",
    "~..............^..............=",
         }; 
    /**
     * Aquest mètode redimnensiona les coumnes en les mides expresades als atributs min_width_x
     * i min_width_y.
     */
    private void redimensionaColumnes() {
     // The aux tables take the widths of the header columns next to them so the stacked grids line
     // up.
     aux1.setAmplada(min_width_y1);
     aux2.setAmplada(min_width_y1);
     aux3.setAmplada(min_width_y);
     cap_x.setAmplada(min_width_y);
     cap_y.setAmplada(min_width_y1); 
     init_x.setAmplada(min_width_x); 
     init_y.setAmplada(min_width_y);
     init.setAmplada(min_width_y);
     intra_x.setAmplada(min_width_x);
     intra_y.setAmplada(min_width_y1);
     perfils_x.setAmplada(min_width_x);
     perfils_y.setAmplada(min_width_y1);
     valors.setAmplada(min_width_x);
     // The 31 px row height matches the 31-pixel icon height.
     init.setRowHeight(31);
     init_x.setRowHeight(31);
     cap_y.setRowHeight(31);
     init_y.setRowHeight(31);
     intra_y.setRowHeight(31);
     perfils_y.setRowHeight(31);
     valors.setRowHeight(31);
    }
    /*
     * Aquest mètode converteix un int en un String 
     */
    private String aCadena(int i) {
     return String.valueOf(i);
    }
}
