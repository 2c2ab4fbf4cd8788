/*
 * Holds the program's colour scheme as a set of private base RGB colours and protected role
 * fields. The comments group the role fields under the complementarity matrix and the hash table.
 * Each role points at one base colour or a standard Color constant. Code in the same package or a
 * subclass reads the role fields directly, and nothing in this class reassigns them.
 */
package leha;

import java.awt.Color;

public class MiColor {

    /**
     * Base colours must stay declared above the role fields. Java rejects an instance initializer
     * that reads a field by simple name before its declaration, so moving a base colour below a
     * role that uses it will not compile.
     */
    private final Color azul = new Color(134, 206, 250);
    private final Color rojo = new Color(255, 149, 155);
    private final Color naranja = new Color(247, 197, 88);
    private final Color naranjaFuerte = new Color(247, 140, 88);
    /**
     * verdeTitulo and verde differ by one in the red channel, and amarilloTitulo and amarillo
     * differ by one in green. Roles using either of a pair look almost the same but are separate
     * objects.
     */
    private final Color verdeTitulo = new Color(101, 255, 151);
    private final Color amarilloTitulo = new Color(255, 241, 97);
    private final Color verde = new Color(102, 255, 151);
    private final Color verdeOscuro = new Color(72, 225, 121);
    private final Color verdeClaro = new Color(132, 255, 181);
    private final Color amarillo = new Color(255, 242, 97);
    private final Color amarilloClaro = new Color(255, 255, 127);
    private final Color amarilloOscuro = new Color(225, 212, 67);
    private final Color rosa = new Color(242, 149, 235);
    private final Color gris = new Color(150, 150, 150);
    private final Color grisClaro = new Color(200, 200, 200);
    private final Color grisOscuro = new Color(100, 100, 100);

    //***** Matriz de complementariedad
    protected Color MCFondo = Color.white;

    // .......Números de las bases.......//
    protected Color MCNumeroBaseCadenaY = amarilloTitulo;
    protected Color MCNumeroBaseCadenaYSelected = verdeTitulo;
    protected Color MCNumeroBaseCadenaX = amarilloTitulo;
    protected Color MCNumeroBaseCadenaXSelected = verdeTitulo;

    // .......Letras de las cadenas......//
    protected Color MCCadenaY = verdeTitulo;
    protected Color MCPalabraCadenaY = naranja;
    protected Color MCCadenaX = verdeTitulo;
    protected Color MCPalabraCadenaX = naranja;

    //..........Coincidencias...........//
    protected Color MCCoincidenciaFirstTime = naranjaFuerte;
    protected Color MCCoincidenciaAfterFirstTime = azul;

    //.............Diagonal...............//
    protected Color MCDiagonal = rojo;
    protected Color MCDiagonalSelected = grisClaro;
    protected Color MCDiagonalComplete = rojo;

    //.............SumaDiagonal...........//
    protected Color MCDiagonalSuma = amarilloClaro;
    protected Color MCDiagonalSumaSelected = amarilloOscuro;
    protected Color MCDiagonalSumaComplete = amarillo; 

    //.............Secuencia Paralela.......//
    protected Color MCDiagonalSPar = verdeClaro;
    protected Color MCDiagonalSParSelected = verdeOscuro;
    protected Color MCDiagonalSParComplete = verde;

    //.............SeccionNoUtilizada......//
    protected Color MCDiagonalNoUtil = Color.black;

    //.............Cuadros y tablas.........//
    protected Color MCBorde = Color.black;


    //*****Tabla Hash

    protected Color THFondo = Color.white;
    protected Color THTexto = rojo;
    protected Color THCadena = verde;
    protected Color THCadenaSelected = naranja;

    //...........Coincidencias......//

    protected Color THCoincidenciaFirstTime = naranjaFuerte;
    protected Color THCoincidenciaAfterFirstTime = azul;
}
