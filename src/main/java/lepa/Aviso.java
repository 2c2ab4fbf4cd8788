package lepa;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Clase para emitir avisos de error de entrada de datos

public class Aviso extends Frame implements ActionListener{

    Font f = new Font( "Monospaced", Font.BOLD, 20 );
    private Button botonCerrar;

    // título y lineas de texto

    public Aviso( String titulo, String[] lineas ){
        super(titulo);
        setIconImage(getToolkit().getImage("images/icono.gif"));
        setBackground( Color.white );
        setForeground( Color.red );
        setFont( f );

        // gestión de cierre por windowclosing

        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                // Closing from the title bar only disposes; the Close button hides the window
                // first and then disposes.
                dispose();
            }
        });

        // asignación de área de mensaje y botón

        Panel areaMensaje = new Panel();
        // One row per message line plus a blank label above and below; four lines give six rows,
        // an empty array two.
        areaMensaje.setLayout( new GridLayout( lineas.length+2, 1 ) );
        // casilla vacía arriba
        areaMensaje.add( new Label("") );
        for( int n=0; n<lineas.length; n++ ){
            areaMensaje.add( new Label( lineas[n] ) );
        }
        // casilla vacía abajo
        areaMensaje.add( new Label("") );

        Panel areaBoton = new Panel();
        botonCerrar = new Button("Close");
        botonCerrar.addActionListener(this);
        areaBoton.add(botonCerrar);
        areaBoton.add( new Label("") );
        add("Center",areaMensaje);
        add("South",areaBoton);
        pack();
        setVisible(true);
        // Moved only after pack and setVisible, so the window is already sized to its labels when
        // it goes to 250, 175.
        move(250,175);
    }

    // manejo de los eventos

    public void actionPerformed(ActionEvent ae){
        if (ae.getSource() == botonCerrar){
            setVisible(false);
            dispose();
        }
    }
}
