// Stands in for zbar's SymbolIterator.
package I2;

import java.util.Iterator;

import cn.bertsir.zbar.Qr.Symbol;

public final class b_2 implements Iterator<Symbol> {
    private final Iterator<Symbol> symbols;

    public b_2(Iterator<Symbol> symbols) {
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
