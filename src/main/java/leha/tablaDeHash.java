package leha;

import java.util.ArrayList;

/**
 * Each row is indexed by the base-4 code of a key. For word < 3, a row is a list of Integer
 * positions for the whole key. For word >= 3, the row is picked by the first two characters and
 * holds Tuplas sorted by the code of the full segment.
 */
class tablaDeHash {
  private ArrayList []lista;
  private int word;
  
  tablaDeHash(int n){
    // Con palabras de un caracter bastan 4 filas
    int filas = 16;
    // One-character codes are 0 to 3 and two-character codes are 0 to 15. Longer words also index
    // by their first two characters, so 16 rows suffice.
    switch (n) {
      case 1 : lista = new ArrayList[4]; filas = 4; break;
      default : lista = new ArrayList[16]; break;
    }
    for (int i=0 ; i<filas ; i++)
      lista[i]=new ArrayList();
  	word = n;
  }
  
  public int insertarEnTabla(String secuencia, int posicion)
  {
    // secuencia completa para la tupla, clave2 para el indice en la tabla
    String clave2 = secuencia;
    //Paso del posicion a objeto
    Integer posc = new Integer(posicion);
    // secuencia needs at least two characters here or substring throws, and its length is not
    // checked against word.
    if (word >= 3)
    	clave2=secuencia.substring(0,2); //Para word>=3 el indice usa los dos primeros caracteres
    	
    // Guardamos el posicion por la celda del hash
    int hashIndice = (int) Hash(clave2);
    if (word < 3)
    	lista[hashIndice].add(posc);
    else 
    {
    	int indice = actualizarTupla(secuencia,hashIndice);
    	((Tupla) lista[hashIndice].get(indice)).lista.add(posc);
    }
  // Returns the row index, not the position within the row.
  return hashIndice; 
  }


  public int consultarLongitudLista(String clave)
  {
    // clave1 es el Hash de la clave completa, clave2 el prefijo que da la fila
  	String clave2 = clave;
  	
  	//Comprobacion de error
  	if (clave.length()!=word)
  		return -1;
  	
  	//Todos los datos en la misma fila
    if (word < 3)
    	return lista[(int) Hash(clave)].size();

    //Datos separados dentro de la misma fila
    clave2=clave.substring(0,2); 
    // Segments are matched by equal code rather than by equals.
    int clave1 = (int) Hash(clave);
    int hashIndice2 = (int) Hash(clave2);
    int i = 0;
    boolean esta = false;
    // Buscamos la celda en la columna
    while((i<lista[hashIndice2].size()) && (esta==false)){
      if( ((int) Hash( ((Tupla) lista[hashIndice2].get(i)).segmento )) == clave1 )
      	esta = true;
    	else
    		i++;
   }

   if(esta)
   	return (((Tupla) lista[hashIndice2].get(i)).lista.size());
   else
    return 0;
  } // consultar


  /**
   * Returns the entero-th stored position, or -1 for a key of the wrong length, -3 for an absent
   * key, and -2 for entero out of range. For word < 3 an out-of-range entero is not caught, so get
   * throws.
   */
  public int consultarPosicionLista(String clave,int entero)
  {
    // clave1 es el Hash de la clave completa, clave2 el prefijo que da la fila
  	String clave2 = clave;
  	
  	//Comprobacion de error
  	if (clave.length()!=word)
  		return -1;
  	
  	//Todos los datos en la misma fila
    if (word < 3)
    	return ((Integer) lista[(int) Hash(clave)].get(entero)).intValue();
    
    //Datos separados dentro de la misma fila
    clave2=clave.substring(0,2); 
    int clave1 = (int) Hash(clave);
    int hashIndice2 = (int) Hash(clave2);
    int i = 0;
    boolean esta = false;
    while((i<lista[hashIndice2].size()) && (esta==false)){
    	if( ((int) Hash( ((Tupla) lista[hashIndice2].get(i)).segmento )) == clave1 )
    		esta = true;
    	else
    		i++;
    }
    try{
    	if(esta==false)	return -3; //No existe la clave en la tabla
    	return ((Integer) ((Tupla) lista[hashIndice2].get(i)).lista.get(entero)).intValue();
    }catch(IndexOutOfBoundsException e) {return -2;}//No existe la posicion en la lista
  } // consultar

  /**
   * Returns the stored list itself, so changes made by the caller alter the table. Returns null
   * for a wrong length or an absent key.
   */
  public ArrayList consultarPosicionLista(String clave)
  {
    // clave1 es el Hash de la clave completa, clave2 el prefijo que da la fila
  	String clave2 = clave;
  	
  	//Comprobacion de error
  	if (clave.length()!=word)
  		return null;
  	
  	//Todos los datos en la misma fila
    if (word < 3)
    	return lista[(int) Hash(clave)];
    
    //Datos separados dentro de la misma fila
    clave2=clave.substring(0,2); 
    int clave1 = (int) Hash(clave);
    int hashIndice2 = (int) Hash(clave2);
    int i = 0;
    boolean esta = false;
    while((i<lista[hashIndice2].size()) && (esta==false)){
    	if( ((int) Hash( ((Tupla) lista[hashIndice2].get(i)).segmento )) == clave1 )
    		esta = true;
    	else
    		i++;
    }
    try{
    	if(esta==false)	return null; //No existe la clave en la tabla
    	return ((Tupla) lista[hashIndice2].get(i)).lista;
    }catch(IndexOutOfBoundsException e) {return null;}//No existe la posicion en la lista
  } // consultar
  
  
  /**
   * fila must be a valid row index. For word >= 3, entries read like "ACG , [3, 17]".
   */
  public String[] mostrarTabla(int fila)
  {
  	int tama = lista[fila].size();
  	String[] arrayString = new String[tama];
  	if (word < 3)
  		for (int i=0;i<tama;i++)
  			arrayString[i] = ((Integer) (lista[fila].get(i))).toString();
    else
    	for (int j=0;j<tama;j++)
    		arrayString[j] = ((Tupla) lista[fila].get(j)).segmento+" , "+((Tupla) lista[fila].get(j)).lista.toString();
  			
  	return arrayString;
  }

  /* Codifica la clave en base 4 (A=0, C=1, G=2, T=3) dentro de un long */
  private long Hash(String clave)
  {
    // Base-4 digits, most significant first: "GT" gives 2*4+3 = 11, and "ACG" gives 0*16+1*4+2 =
    // 6.
    long codigo = 0;
    int i;
    int valor = 0;
    int size = clave.length();
    for (i=0;i<size;i++){
	    switch(clave.charAt(i)){
	      case 'A' : valor = 0; break;
	      case 'C' : valor = 1; break;
	      case 'G' : valor = 2; break;
	      case 'T' : valor = 3;
	   }
	  codigo=codigo+(valor*(int)Math.pow(4,(size-1-i)));
    }
    return codigo;
  }

/**
 * Inserta ordenadamente en la fila segun su clave la tupla correspondiente, si no existe ya
 * @param clave segmento a insertar
 * @param hashIndice fila de la tabla
 * @return posicion de la tupla en la fila
 */
private int actualizarTupla(String clave,int hashIndice){
	boolean esta = false;
	int i = 0;
	long Indice, clave1;
	// Indice starts at -1, below any code, so an empty row falls through to the append below.
	clave1 = Hash(clave); Indice = -1;
	// On a match, i is the existing tuple's index. On a larger code, the new tuple is inserted
	// before it and i is the new tuple's index.
	while ((i<lista[hashIndice].size())&&(esta==false)){
		Indice = Hash(((Tupla) lista[hashIndice].get(i)).segmento);
		if (Indice == clave1)
			esta = true;
		else if (Indice > clave1){
					Tupla t = new Tupla(clave);
					lista[hashIndice].add(i,t);
					esta = true;
					} else i++;
	
	}
	// Indice is still smaller only when every tuple has a lower code. The new tuple is then
	// appended, and i, the old size, is its index.
	if (Indice < clave1) {
		Tupla t = new Tupla(clave);
		lista[hashIndice].add(t);
	}
	return i;
}

/**
 * Calculara la fila de la manera siguiente: 
 * Para word < 3, Hash(clave);
 * Para word = 3, Hash(clave1) + 1, donde clave1 son los dos primeros caracteres del segmento
 * Para word > 3, Hash(clave1)
 * @param clave El segmento a buscar
 * @return fila 
 */
public int posicionFila(String clave)
{
	// For word == 3 the row is shifted by one, so "ACG" gives 2. Other word sizes return the code
	// unshifted.
	if (word < 3)
		return (int) Hash(clave);
	else if (word == 3)
		return (int) (Hash(clave.substring(0,2)) +1);

	return (int) Hash(clave.substring(0,2)); 
}

/**
 * Calcula la columna dependiendo en el número indexado en la fila
 * @param clave El segmento a buscar
 * @return columna
 */
public int posicionColumna(String clave)
{
	// The third character's code plus one, so 1 to 4.
	if (word == 3) //Para word=3, clave2 es el tercer carácter del segmento
		return (int) (Hash(clave.substring(2,3)) +1);
	// For longer words, returns the index of the tuple whose segment equals clave, or the row size
	// if none does.
	int i=0;
	//Para word>3, buscamos en la fila de los dos primeros caracteres y devolvemos la posicion en la lista 
	int size = lista[(int) Hash(clave.substring(0,2))].size();
	while (i<size){
		if (((Tupla) lista[(int) Hash(clave.substring(0,2))].get(i)).segmento.equals(clave))
			break;
		else i++;
	}
	return i;
}
 
}
