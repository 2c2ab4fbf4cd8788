import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

import leca.Adn;

import leha.LehaApli;

import lepa.LepaADN;
import lepa.LepaProteinas;

public class BioInf extends JFrame {
    
    
    private static final int ANCHO=760; 	             //dimensiones de la ventana
    private static final int ALTO=530; 


    private Container contenedor;	  	             //contenedor de la ventana   

    private JMenuBar barraMenus;                             //barra de menús
    private JMenu mainMenu, toolsMenu, teoriaMenu, languageMenu, helpMenu, toolsLepaMenu; //menús
    private JMenuItem mainHome, mainExit;                    //elementos del menú principal
    private JMenuItem toolsInfo, toolsLeca, toolsLepma, toolsLeha,
	              toolsLepaADN, toolsLepaProteinas;      //elementos del menú herramientas
    private JRadioButtonMenuItem languageCatalan,		     //elementos del menú idioma
	              languageCastellano, languageIngles;
    private ButtonGroup grupoBotones;                        //grupo de botones idioma.
    private JMenuItem helpHelp;                              //elementos del menú Help
    JMenuItem helpAbout;                                     

    private PanelInicio panInicio;                           //Panels utilizados en la ventana
    private PanelInfoTools panInfoTools;                   
    private JScrollPane jsp;

    FrameAbout fAbout;                                       //ventana about

    private LepaADN lADN;                                    //herramientas que se abren desde el menú
    private LepaProteinas lProteinas;
    private Adn ad;
    private Lepma lepm; 
    private LehaApli leh;
   
    
    private WindowAdapter cierre;

    /**
     * Static so that child windows can read the current language through getIdioma.
     */
    private static Language idioma;                          //idioma para la ventana actual
    private int idiomaActual;                                //número del idioma actual

    private boolean inicio;                                  //si el panel actual es el de inicio (true) 
                                                             //o el de información de las herramientas (false)
    
    boolean existeAbout;                                     //si existe about en ese momento


    private static final int INGLES=1;                        //número asociado a idioma
    private static final int CASTELLANO=2;                    
    private static final int CATALAN=3;


 
    
    public BioInf(String title){
	super(title);
	// The icon is loaded relative to this class's location.
	this.setIconImage(this.getToolkit().getImage(this.getClass().getResource("images/icono.gif")));
	this.setBounds(100,100,ANCHO,ALTO);
	// Closing the window ends the whole application.
	this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);                   
	
	contenedor=getContentPane();
	// Must be set before inicializarMenus, which reads every label from it.
	idioma=new LanguageIngles();        
	idiomaActual=INGLES;
	existeAbout=false;

	inicializarMenus();                                
	inicializarEventos();

	contenedor.setLayout(new BorderLayout());
        inicio=true;     
	panInicio=new PanelInicio();	
	jsp=new JScrollPane(panInicio);
	contenedor.add(jsp,BorderLayout.CENTER);
	// Built now so that cambiarIdioma can update it even before Information has been chosen.
	panInfoTools= new PanelInfoTools(); 
	
	setVisible(true);       
    }


  
    private void inicializarMenus(){
	barraMenus=new JMenuBar();
	
	// Opciones del menú Main	
	mainMenu=new JMenu(idioma.getMain());
	mainHome=new JMenuItem(idioma.getHome());
	mainExit=new JMenuItem(idioma.getExit());
	// Opciones del menú Tools
	toolsMenu=new JMenu(idioma.getTools());                 
	toolsInfo=new JMenuItem(idioma.getInformation());
	    toolsLepaMenu=new JMenu("LePA");
		toolsLepaADN=new JMenuItem(idioma.getLepaDNA());
		toolsLepaProteinas=new JMenuItem(idioma.getLepaProteinas());
	    toolsLeca=new JMenuItem("LeCA");
	    toolsLepma=new JMenuItem("LePMA");
	    toolsLeha=new JMenuItem("LeHA");
	// Opciones del menú Language
	languageMenu=new JMenu(idioma.getLanguage());
	languageCatalan=new JRadioButtonMenuItem(idioma.getCatalan());
	languageCastellano=new JRadioButtonMenuItem(idioma.getCastellano());
	// Starts selected to match the English default set in the constructor.
	languageIngles=new JRadioButtonMenuItem(idioma.getIngles(), true);                                       
        
	// Opciones del menú Help
	helpMenu=new JMenu(idioma.getHelp());
	helpAbout=new JMenuItem(idioma.getAbout());


	// Añadir las opciones de menú al menú principal	
        mainMenu.add(mainHome);
        mainMenu.add(mainExit);	
        barraMenus.add(mainMenu);
        toolsMenu.add(toolsInfo);
                toolsLepaMenu.add(toolsLepaADN);
                toolsLepaMenu.add(toolsLepaProteinas);
            toolsMenu.add(toolsLepaMenu);
            toolsMenu.add(toolsLeca);
            toolsMenu.add(toolsLepma);
            toolsMenu.add(toolsLeha);
        barraMenus.add(toolsMenu);

        // Esto lo hago para que sólo se pueda seleccionar una de las tres opciones. 
        grupoBotones=new ButtonGroup();  
        grupoBotones.add(languageCatalan);                      
        grupoBotones.add(languageCastellano);            
        grupoBotones.add(languageIngles);     

        languageMenu.add(languageCatalan);
        languageMenu.add(languageCastellano);
        languageMenu.add(languageIngles);
        barraMenus.add(languageMenu);
        
        helpMenu.add(helpAbout);
	barraMenus.add(helpMenu);

	this.setJMenuBar(barraMenus);

	// mnemonics para ALT-Teclas de atajo para menú Tool
	toolsInfo.setMnemonic('I');  
	toolsLepaMenu.setMnemonic('P');
	toolsLepaADN.setMnemonic('D');
        toolsLepaProteinas.setMnemonic('P');
	toolsLeca.setMnemonic('C');
	toolsLepma.setMnemonic('M');
	toolsLeha.setMnemonic('H');
	// mnemonics para ALT-Teclas de atajo para menú Language
	languageCatalan.setMnemonic('C'); 
	               
	// These mnemonics depend on the language and are reapplied after each switch; the tool letters
	// set above are fixed.
	setMnemonics();
    }

    private void inicializarEventos(){    
	mainHome.addActionListener(new EventosMenu());
	mainExit.addActionListener(new EventosMenu());
	toolsInfo.addActionListener(new EventosMenu());
	toolsLepaADN.addActionListener(new EventosMenu());
        toolsLepaProteinas.addActionListener(new EventosMenu());
	toolsLeca.addActionListener(new EventosMenu());
	toolsLepma.addActionListener(new EventosMenu());
	toolsLeha.addActionListener(new EventosMenu());
	languageCatalan.addActionListener(new EventosMenu());
	languageCastellano.addActionListener(new EventosMenu());
	languageIngles.addActionListener(new EventosMenu());
	helpAbout.addActionListener(new EventosMenu());
    }


    /**
     * Updates the title, every translated label, their mnemonics and the child panels. Tool names
     * and their fixed mnemonics stay as they are.
     */
    private void cambiarIdioma(){
	setTitle(idioma.getTitulo());
	mainMenu.setText(idioma.getMain());
	mainHome.setText(idioma.getHome());
	mainExit.setText(idioma.getExit());
	toolsMenu.setText(idioma.getTools());
	toolsInfo.setText(idioma.getInformation());
	toolsLepaADN.setText(idioma.getLepaDNA());
        toolsLepaProteinas.setText(idioma.getLepaProteinas());
	languageMenu.setText(idioma.getLanguage());
	languageCatalan.setText(idioma.getCatalan());
	languageCastellano.setText(idioma.getCastellano());
	languageIngles.setText(idioma.getIngles());
	helpMenu.setText(idioma.getHelp());
        helpAbout.setText(idioma.getAbout());

	setMnemonics();
        
	panInicio.cambiarIdioma();
	panInfoTools.cambiarIdioma();
	
	// fAbout stays null until About is first opened.
	if(fAbout!=null){
	    fAbout.cambiarIdioma();
	}
    }

    private void setMnemonics(){
	mainMenu.setMnemonic(idioma.getCharMain());
	mainHome.setMnemonic(idioma.getCharHome());
	mainExit.setMnemonic(idioma.getCharExit());
	toolsMenu.setMnemonic(idioma.getCharTools());
	languageMenu.setMnemonic(idioma.getCharLanguage());
	languageCastellano.setMnemonic(idioma.getCharCastellano());
	languageIngles.setMnemonic(idioma.getCharIngles());
	helpMenu.setMnemonic(idioma.getCharHelp());
        helpAbout.setMnemonic(idioma.getCharAbout());
    }


    /**
     *  Esta clase implementa el interfaz ActionListener para tratar los eventos 
     *  que se producen al seleccionar una opción del menú
     *
     */
    class EventosMenu implements ActionListener{ 
	public void actionPerformed(ActionEvent e){
	    // Items are told apart by their current label, so each branch compares against the active
	    // language; cambiarIdioma keeps the labels and these strings matching. If two labels
	    // coincide, the earlier branch wins. Tool names are not translated and are matched
	    // literally.
	    String comando=e.getActionCommand();
	    
	    if(comando.equals(idioma.getHome())){ 
	        // Swaps in a fresh start panel inside a new scroll pane; does nothing if that panel is
	        // already shown.
	        if(!inicio){ //El panel que estamos utilizando es el de las herramientas y se debe cambiar a PanelInicio
	            inicio=true;
		    contenedor.remove(jsp);
		    panInicio=new PanelInicio();
                    jsp= new JScrollPane(panInicio);
		    contenedor.add(jsp,BorderLayout.CENTER);
		    setVisible(true);
		}
	    }else if(comando.equals(idioma.getExit())){
		// Ends the application, the same as closing the frame.
		dispose();
		System.exit(0);    
	    }else if(comando.equals(idioma.getLepaDNA())){                
                // Each choice builds a new instance, and the field holds only the most recent one.
                lADN= new LepaADN();
                
            }else if((comando.equals(idioma.getLepaProteinas()))){
                lProteinas=new LepaProteinas();

	    }else if(comando.equals("LeCA")){                
                ad=new Adn();
            }else if(comando.equals("LePMA")){                
                lepm= new Lepma();

	    }else if(comando.equals("LeHA")){                 
                leh=new LehaApli();
	    
	    }else if(comando.equals(idioma.getInformation())){
		// Swaps in a fresh information panel; does nothing if it is already shown.
		if(inicio){  //El panel que estamos utilizando es el de PanelInicio, debemos cambiar a PanelInfoTools
		    inicio=false;
		    contenedor.remove(jsp);
		    panInfoTools=new PanelInfoTools();
                    jsp= new JScrollPane(panInfoTools);
		    contenedor.add(jsp,BorderLayout.CENTER);                                                              
		    setVisible(true);
       	        }
	    }else if(comando.equals(idioma.getCatalan())){
		// The check skips relabelling when the current language is chosen again.
		if(idiomaActual!=CATALAN){
		    idioma=new LanguageCatalan();
		    idiomaActual=CATALAN;
		    cambiarIdioma();
		}		
	    }else if(comando.equals(idioma.getCastellano())){
		if(idiomaActual!=CASTELLANO){
		    idioma=new LanguageCastellano();
		    idiomaActual=CASTELLANO;
		    cambiarIdioma();
		}   		 
	    }else if(comando.equals(idioma.getIngles())){
		if(idiomaActual!=INGLES){
		    idioma=new LanguageIngles();
		    idiomaActual=INGLES;
		    cambiarIdioma();
		}
	    }else if(comando.equals(idioma.getAbout())){
		// Only one About window exists at a time. The item is disabled while it is open, and the
		// closing handler clears the flag and enables the item again.
		if(!existeAbout){
		    existeAbout=true;
		    helpAbout.setEnabled(false);   
		    cierre=new WindowAdapter() {      
			    public void windowClosing(WindowEvent e) { 
				existeAbout=false;        //About se ha cerrado.
				helpAbout.setEnabled(true);
				fAbout.dispose();
			    }   
			};
		    fAbout= new FrameAbout(cierre,idioma.getAbout());    
		    
		}else{
		    // Brings the open window forward instead of creating another.
		    fAbout.toFront();
		} 
	    }
	}
    }



/**
 *  Devuelve el idioma actual, se el utiliza en las ventanas hijas para conocer el idioma y poder cambiarlo si es necesario 
 */
    static Language getIdioma(){
	return idioma;
    }


    public static void main(String args[]){
	new BioInf("BioInformatics Application - ALGGEN");
    }
}
