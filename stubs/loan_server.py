# Stand-in for the loan server, which can't be had: tokens, then the data file's loans by page
# or by id, and their ID photos.
import json, os, sys, uuid
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse

data_file, port, page_size = sys.argv[1], int(sys.argv[2]), int(sys.argv[3])
loans = json.load(open(data_file))
for loan in loans:
    for side in ("id_front", "id_back"):
        if side in loan:
            loan[side] = f"http://localhost:{port}/{loan[side]}"
tokens = set()
os.chdir(os.path.dirname(os.path.abspath(data_file)))


class Handler(SimpleHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        arg = int(url.query.split("=")[-1] or 0)
        if url.path.endswith(".png"):
            return super().do_GET()
        if url.path == "/token":
            token = str(uuid.uuid4())
            tokens.add(token)
            body = {"access_token": token, "expires_in": 7200}
        elif self.headers.get("token") not in tokens:
            body = {"code": 401, "msg": "invalid token"}
        elif url.path == "/list":
            page = loans[(arg - 1) * page_size:arg * page_size]
            body = {"code": 200, "msg": "ok", "data": {"data": page, "total": len(loans)}}
        else:
            found = [loan for loan in loans if url.path == "/detail" and loan["id"] == arg]
            body = {"code": 200, "msg": "ok", "data": found[0]} if found else {"code": 404, "msg": "no such loan"}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


ThreadingHTTPServer(("", port), Handler).serve_forever()
