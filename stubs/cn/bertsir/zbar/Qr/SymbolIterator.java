// Stands in for zbar's SymbolIterator.
package cn.bertsir.zbar.Qr;

import java.util.Iterator;

public final class SymbolIterator implements Iterator<Symbol> {
    private final Iterator<Symbol> symbols;

    public SymbolIterator(Iterator<Symbol> symbols) {
        this.symbols = symbols;
    }

    @Override
    public boolean hasNext() {
        return symbols.hasNext();
    }

    @Override
    public Symbol next() {
        return symbols.next();
    }
}
