/*
 * One node of a doubly linked list holding a NodeCamins value. The setters change only this node,
 * so whoever splices nodes must update the neighbours' seguent and anterior links as well.
 */
package leca;

public class NodeLlista
{
	private NodeLlista seguent = null;
	private NodeLlista anterior = null;
	private NodeCamins valor = null;

	public void setValor(NodeCamins valor)
	{
		this.valor = valor;
	}

	 public NodeCamins getValor()
	{
		return valor;
	}

	 public void setSeguent(NodeLlista seguent)
	{
		this.seguent = seguent;
	}

	public NodeLlista getSeguent()
	{
		return seguent;
	}

	public void setAnterior(NodeLlista anterior)
	{
		this.anterior = anterior;
	}

	public NodeLlista getAnterior()
	{
		return anterior;
	}
}
