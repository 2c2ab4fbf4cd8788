/*
 * Supplies every interface text in Castilian as a constant string, without any state. An instance
 * can replace another language subclass whenever the language changes, because callers read their
 * labels again. Language names are given in Castilian.
 */
package leca;

/**
 * Textos de LeCA en castellà.
 */
public class IdiomaCastella extends Idioma
{
   public String getArxiu()
   {
      return "Archivo";
   }

   public String getNou()
   {
      return "Nuevo";
   }

   public String getPreferencies()
   {
      return "Preferencias";
   }

   public String getTancar()
   {
      return "Cerrar";
   }

   public String getFinestra()
   {
      return "Ventana";
   }

   public String getTancaFinestres()
   {
      return "Cerrar ventanas";
   }

   public String getAjuda()
   {
      return "Ayuda";
   }

   public String getContingut()
   {
      return "Contenido";
   }

   public String getQuantA()
   {
      return "Acerca de";
   }

   public String getInici()
   {
      return "Inicio";
   }

   public String getTaulaDeValors()
   {
      return "Tabla de valores";
   }

   public String getTaulaDeCamins()
   {
      return "Tabla de caminos";
   }

   public String getCadenaBuida()
   {
      return "Cada cluster necesita al menos una secuencia";
   }

   /**
    * Returns the label without the position itself. A caller that reports the bad character has to
    * append the number after this text.
    */
   public String getErrorPosicio()
   {
      return "Carácter incorrecto en la posición";
   }

   public String getCompletar()
   {
      return "Completar";
   }

   public String getDiagonal()
   {
      return "Diagonal";
   }

   public String getSeleccionar()
   {
      return "Seleccione...";
   }

   public String getIdioma()
   {
      return "Idioma";
   }

   public String getAcceptar()
   {
      return "Aceptar";
   }

   public String getConfigurarParametres()
   {
      return "Parámetros de puntuación";
   }

   public String getConfigurarAplicacio()
   {
      return "Configuración de la aplicación";
   }

   public String getAngles()
   {
      return "Inglés";
   }

   public String getAlemany()
   {
      return "Alemán";
   }

   public String getCastella()
   {
      return "Castellano";
   }

   public String getCatala()
   {
      return "Catalán";
   }

   public String getPortugues()
   {
      return "Portugués";
   }

   /**
    * Tests nombre == 0, so 0 yields "Resultado" and 1 or any other value yields "Resultados".
    */
   public String getResultat(int nombre)
   {
      return nombre == 0 ? "Resultado" : "Resultados";
   }

   public String getPerfil(int nombre)
   {
      return nombre == 0 ? "Perfil" : "Perfiles";
   }

   public String getAlineamentTeValor(int pos, int valor)
   {
      // The numbers go in unpadded and in decimal, so (1, 0) gives "El alineamiento 1 tiene valor
      // 0".
      return "El alineamiento " + pos + " tiene valor " + valor;
   }
}//end IdiomaCastella
