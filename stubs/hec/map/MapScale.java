// Stand-in for the map host's scale: maps the visible world rectangle onto the panel's pixel rectangle.
package hec.map;

import java.awt.geom.AffineTransform;

public class MapScale
{
    private LocalRect _view = new LocalRect(0, 0, 1, 1);
    private WorldRect _wanted = new WorldRect(0, 1, 1, 0);
    private WorldRect _world;

    public MapScale()
    {
        fit();
    }

    public MapScale(MapScale scl)
    {
        _view = new LocalRect(scl._view.l, scl._view.t, scl._view.r, scl._view.b);
        _wanted = new WorldRect(scl._wanted);
        fit();
    }

    public MapScale(WorldRect world, LocalRect view)
    {
        _view = view;
        _wanted = new WorldRect(world);
        fit();
    }

    /** Widens the wanted world rectangle to the view's aspect, keeping its centre, so x and y scales are equal. */
    private void fit()
    {
        double ww = Math.abs(_wanted.width()) > 0 ? Math.abs(_wanted.width()) : 1;
        double wh = Math.abs(_wanted.height()) > 0 ? Math.abs(_wanted.height()) : 1;
        double vw = Math.max(1, _view.width());
        double vh = Math.max(1, _view.height());
        double unit = Math.max(ww / vw, wh / vh);
        double cx = (_wanted.w + _wanted.e) / 2;
        double cy = (_wanted.n + _wanted.s) / 2;
        _world = new WorldRect(cx - unit * vw / 2, cy + unit * vh / 2, cx + unit * vw / 2, cy - unit * vh / 2);
    }

    public LocalRect getViewRect()
    {
        return _view;
    }

    public void setViewRect(LocalRect view)
    {
        _view = view;
        fit();
    }

    public WorldRect getWorldRect()
    {
        return _world;
    }

    /** Shows the given world rectangle (grown to the view's aspect). */
    public void zoomIn(WorldRect wr)
    {
        _wanted = new WorldRect(wr);
        fit();
    }

    public double getXScale()
    {
        return _view.width() / _world.width();
    }

    /** Negative: world north is up, pixel y grows downwards. */
    public double getYScale()
    {
        return -_view.height() / _world.height();
    }

    public AffineTransform world2LocalTransform(AffineTransform at)
    {
        if (at == null)
        {
            at = new AffineTransform();
        }
        at.setToTranslation(_view.l, _view.t);
        at.scale(getXScale(), getYScale());
        at.translate(-_world.w, -_world.n);
        return at;
    }

    public LocalPt wp2lp(WorldPt wp)
    {
        return new LocalPt((int) Math.round(_view.l + (wp.e - _world.w) * getXScale()),
                (int) Math.round(_view.t + (wp.n - _world.n) * getYScale()));
    }

    public WorldPt lp2wp(LocalPt lp)
    {
        return new WorldPt(_world.w + (lp.x - _view.l) / getXScale(), _world.n + (lp.y - _view.t) / getYScale());
    }

    public LocalRect wr2lr(WorldRect wr)
    {
        LocalPt ul = wp2lp(new WorldPt(Math.min(wr.w, wr.e), Math.max(wr.n, wr.s)));
        LocalPt lr = wp2lp(new WorldPt(Math.max(wr.w, wr.e), Math.min(wr.n, wr.s)));
        return new LocalRect(ul.x, ul.y, lr.x, lr.y);
    }

    public WorldRect lr2wr(LocalRect lr)
    {
        WorldPt ul = lp2wp(new LocalPt(Math.min(lr.l, lr.r), Math.min(lr.t, lr.b)));
        WorldPt br = lp2wp(new LocalPt(Math.max(lr.l, lr.r), Math.max(lr.t, lr.b)));
        return new WorldRect(ul.e, ul.n, br.e, br.n);
    }
}
