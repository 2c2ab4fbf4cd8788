package leca;

/*
 * Aquesta classe modela una llista enllaçada bidireccional de nodes de camins.
 * La llista s'utilitza per accedir seqüencialment als camins possibles que es generen en analitzar un cami òptim.
 */

public class Llista {
private NodeLlista primer=null;
private NodeLlista ultim=null;
private NodeLlista actual=null;
private NodeLlista punt_interes=null;
private NodeLlista punt_ini;
private int longitud=0;

  /**
   * Construirà i insertarà un NodeLlista al final de la llista a partir d'un NodeCamins.
   * @param  cam Node de camins a afegir.
   */
   public void afegir(NodeCamins cam) {
    // Nodes are only appended at the tail, and the links run both ways.
    NodeLlista nou = new NodeLlista();
    nou.setValor(cam);
    nou.setSeguent(null);
    // The first node also becomes the point of interest.
    if (longitud==0){
      nou.setAnterior(null);
      primer=nou;
      ultim=primer;
      punt_interes=primer;
      punt_ini=punt_interes;
      ++longitud;
    }
    else{
      nou.setAnterior(ultim);
      ultim.setSeguent(nou);
      ultim=nou;
      ++longitud;
    }
  }
  /**
   * Aquest mètode afegeix un node en serie anterior al node actual.
   * El nou node pren les relacions d'ordre necessaries per integrar-se en la llista.
   * @param k Node de camins a inserir.
   */

  public void afegirAbans(NodeCamins k){
  NodeLlista nou = new NodeLlista();
  nou.setValor(k);
   // When actual is null or the first node, nothing is inserted and longitud stays unchanged.
   if (actual!=null && actual!=primer) {
    NodeLlista aux = actual.getAnterior();
     aux.setSeguent(nou);
    actual.setAnterior(nou);
    nou.setSeguent(actual);
    nou.setAnterior(aux);
    ++longitud;
   }
  }
   /**
   * Aquest mètode corregeix el node indicat segons els fills horitzontals del seu node i del seguent,
   * inserint un nou node abans d'ell o substituint-ne el valor, i recol.loca el node actual.
   * @param n Node de la llista a corregir.
   */
    
  public void corregeixNode(NodeLlista n) {
    // n must have a following node, and in the first branch a preceding one as well.
    NodeLlista seguent = n.getSeguent();
    NodeCamins valorSeguent = seguent.getValor();
    NodeLlista nova = new NodeLlista();
      // When n's horizontal child is marked last, that child is linked in just before n. actual
      // then points at n's original predecessor.
      if (n.getValor().getFillHoritzontal() !=null && n.getValor().getFillHoritzontal().esUltim()) {
       nova.setValor(n.getValor().getFillHoritzontal());
       NodeLlista anterior = n.getAnterior();
       anterior.setSeguent(nova);
       nova.setSeguent(n);
       n.setAnterior(nova);
       nova.setAnterior(anterior);
       ++longitud;
       actual=n.getAnterior().getAnterior();
      } else 
        if (valorSeguent.getFillHoritzontal()!=null){ // modificació
           if (valorSeguent.getFillHoritzontal().esUltim()) {
            nova.setValor(valorSeguent.getFillHoritzontal());
            NodeLlista anterior = n.getAnterior();
            anterior.setSeguent(nova);
            nova.setSeguent(n);
            n.setAnterior(nova);
            nova.setAnterior(anterior);
            ++longitud;
            actual=n.getAnterior();        
           } else {
            // The value of n is replaced by the next node's horizontal child and the list length
            // stays the same. If neither branch applies, nothing changes, actual included.
            n.setValor(valorSeguent.getFillHoritzontal());
            actual=n.getAnterior(); //actual agafici coordenades corresponents
           } 	
        }   
  }
   /**
   * Indica si el recorregut seqüencial ha arribat al final de la llista.
   */
    
  public boolean fi() {
   // actual becomes null after stepping past either end, so this also ends a reverse walk.
   return actual==null;
  }
  /**
   * Inicialitza el recorregut des del primer node de la llista.
   */
  public void inicialitzarRecorregut() {
  actual=primer;
  }
  /**
   * Inicialitza el recorregut invers des de l'últim node de la llista.
   */
    
  public void inicialitzarRecorregutInvers() {
  actual=ultim;
  }
  /**
   * Comprova si el node actual ?s el primer.
   */
  public boolean inici(){
  return actual==primer;
 }
  /**
   * Fa que el apunti al node anterior
   */
   public void retrocedir() {
    // This throws if actual is already null.
    actual=actual.getAnterior();
   }
   /**
   * Fa que el apunti al node seguent.
   */
   public void avancar() {
    actual=actual.getSeguent();
   }
   /**
   * Retorna el node actual.
   */
   public NodeLlista getActual() {
    return actual;
   }
   /**
    * Retorna una referencia al últim element de la llista.
    *
    */
   public NodeLlista getUltim() {
    return ultim;
   }

  /**
   * Aquest mètode retorna una referencia al punt d'interès. Es punt arrel inici? de la lectura d'un camí diferent o d'un camins igual respecte l'inmediatament anterior.
   */
  public NodeLlista getPuntInteres() {
   return punt_interes;
  }
  /**
   * Desplaza el punter del punt d'interès una posició cap a la dreta.
   */
  public void avancarPuntInteres() {
   punt_interes=punt_interes.getSeguent();
  }
  /**
   * Fixar el punt d'interès amb un punter que ja s'ha creat en el procediment.
   */
  public void setPuntInteres(NodeLlista n){
   punt_interes=n;
  }
}
